/*
 * Exposes ShopDetail's bestShop flag as a receiver function that yields a Boolean.
 */
package com.kakao.beauty.hairshop.ui.shopdetail.home

import app.model2.ShopDetail

val ShopDetailHomeViewModel.VisibleBestShop1: ShopDetail.() -> Boolean
    get() = ShopDetail::bestShop
