/*
 * Exposes ShopDetail.bestShopImageUrl as a property reference object: get casts its receiver to
 * ShopDetail and reads that field.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import app.model2.ShopDetail
import kotlin.jvm.internal.PropertyReference1Impl

// 샵 이미지 url
object BestShopImageUrl : PropertyReference1Impl(ShopDetail::class.java, "bestShopImageUrl", "getBestShopImageUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ShopDetail).bestShopImageUrl
}
