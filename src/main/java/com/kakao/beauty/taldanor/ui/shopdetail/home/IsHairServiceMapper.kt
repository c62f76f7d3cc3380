/*
 * Maps a ShopDetail to true only when its serviceType equals ServiceType.HAIR, and to false for
 * every other type.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import androidx.arch.core.util.Function
import com.kakao.beauty.model.taldanor.ServiceType
import app.model2.ShopDetail

// 서비스 타입
object IsHairServiceMapper : Function<ShopDetail, Boolean> {
    override fun apply(shopDetail: ShopDetail): Boolean = shopDetail.serviceType == ServiceType.HAIR
}
