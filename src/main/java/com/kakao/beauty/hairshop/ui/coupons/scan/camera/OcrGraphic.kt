package com.kakao.beauty.hairshop.ui.coupons.scan.camera

/**
 * One piece of recognized text shown on the [GraphicOverlay].
 */
class OcrGraphic(val text: String)
