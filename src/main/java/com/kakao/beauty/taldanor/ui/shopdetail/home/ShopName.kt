/*
 * Property reference to ShopDetail.fullName: get casts the receiver to ShopDetail and returns that
 * name.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import app.model2.ShopDetail
import kotlin.jvm.internal.PropertyReference1Impl

object ShopName : PropertyReference1Impl(ShopDetail::class.java, "fullName", "getFullName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ShopDetail).fullName
}
