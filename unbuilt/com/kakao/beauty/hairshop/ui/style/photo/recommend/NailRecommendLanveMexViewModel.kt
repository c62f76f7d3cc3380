package com.kakao.beauty.hairshop.ui.style.photo.recommend

/**
 * Adds nothing to BaseLanveMexViewModel; its own class gives it a separate ViewModel store key.
 */
class NailRecommendLanveMexViewModel : BaseLanveMexViewModel()
