/*
 * True when the list has any positive discount amount or any coupon; for example, amount 0 with
 * one coupon still gives true.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import androidx.arch.core.util.Function
import com.kakao.beauty.model.taldanor.CouponList

object HasCouponsMapper : Function<CouponList, Boolean> {
    override fun apply(couponList: CouponList) =
        couponList.totalDiscountAmount > 0 || couponList.coupons.isNotEmpty()
}
