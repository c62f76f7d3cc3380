/*
 * Maps a ShopDetail to its phone value, substituting an empty string when phone is null.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import androidx.arch.core.util.Function
import app.model2.ShopDetail

object PhoneMapper : Function<ShopDetail, String> {
    override fun apply(shopDetail: ShopDetail): String = shopDetail.phone ?: ""
}
