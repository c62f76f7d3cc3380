/*
 * Row models for the home list: a placeholder, or one ShopDetail.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.home

import app.model2.ShopDetail

internal sealed class HomeItem {
    object EmptyItem : HomeItem()

    data class Contents(val shopDetail: ShopDetail) : HomeItem()
}
