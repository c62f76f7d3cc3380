/*
 * Property reference to CouponList.coupons, a List per its getter signature: get casts the
 * receiver to CouponList and returns it.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import com.kakao.beauty.model.taldanor.CouponList
import kotlin.jvm.internal.PropertyReference1Impl

object Coupons : PropertyReference1Impl(CouponList::class.java, "coupons", "getCoupons()Ljava/util/List;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CouponList).coupons
}
