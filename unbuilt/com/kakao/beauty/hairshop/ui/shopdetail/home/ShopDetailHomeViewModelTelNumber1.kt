package com.kakao.beauty.hairshop.ui.shopdetail.home

import com.kakao.beauty.model.taldanor.ShopDetail

/**
 * Returns the safeNumber reference, so the result may be null.
 */
val ShopDetailHomeViewModel.TelNumber1: ShopDetail.() -> String?
    get() = ShopDetail::safeNumber
