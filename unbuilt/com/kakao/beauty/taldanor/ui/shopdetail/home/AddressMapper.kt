/*
 * Maps a ShopDetail to its address, substituting an empty string when address is null.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import androidx.arch.core.util.Function
import app.model2.ShopDetail

object AddressMapper : Function<ShopDetail, String> {
    override fun apply(shopDetail: ShopDetail): String = shopDetail.address ?: ""
}
