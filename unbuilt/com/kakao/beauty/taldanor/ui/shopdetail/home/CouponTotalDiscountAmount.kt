/*
 * Property reference to CouponList.totalDiscountAmount, an Int per its getter signature: get casts
 * the receiver to CouponList and returns it.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import com.kakao.beauty.model.taldanor.CouponList
import kotlin.jvm.internal.PropertyReference1Impl

object CouponTotalDiscountAmount : PropertyReference1Impl(CouponList::class.java, "totalDiscountAmount", "getTotalDiscountAmount()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CouponList).totalDiscountAmount
}
