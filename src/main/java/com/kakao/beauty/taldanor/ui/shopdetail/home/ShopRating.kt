/*
 * Property reference to ShopDetail.reviewTotalPoint, a Float per its getter signature: get casts
 * the receiver and returns it boxed.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import app.model2.ShopDetail
import kotlin.jvm.internal.PropertyReference1Impl

// 샵 평점
object ShopRating : PropertyReference1Impl(ShopDetail::class.java, "reviewTotalPoint", "getReviewTotalPoint()F", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ShopDetail).reviewTotalPoint
}
