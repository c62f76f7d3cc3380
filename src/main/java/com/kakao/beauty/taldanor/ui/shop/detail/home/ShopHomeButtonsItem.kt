package com.kakao.beauty.taldanor.ui.shop.detail.home

import app.model2.ShopDetail

/**
 * Row model that carries one shop detail for the home buttons row.
 */
data class ShopHomeButtonsItem(
    val shopDetail: ShopDetail
)
