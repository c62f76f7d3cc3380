/*
 * Exposes ShopDetail's safeNumber as a receiver function that yields a nullable phone string.
 */
package com.kakao.beauty.hairshop.ui.shopdetail.home

import app.model2.ShopDetail

val ShopDetailHomeViewModel.TelNumber1: ShopDetail.() -> String?
    get() = ShopDetail::safeNumber
