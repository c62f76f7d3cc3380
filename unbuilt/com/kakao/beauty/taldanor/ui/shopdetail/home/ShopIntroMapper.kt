/*
 * Maps a ShopDetail to its intro text, or to an empty string when intro is null.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import androidx.arch.core.util.Function
import app.model2.ShopDetail

object ShopIntroMapper : Function<ShopDetail, String> {
    override fun apply(shopDetail: ShopDetail): String = shopDetail.intro ?: ""
}
