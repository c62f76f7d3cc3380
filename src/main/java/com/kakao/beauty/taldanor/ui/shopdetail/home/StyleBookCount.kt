/*
 * Property reference to List.size: get casts any receiver to List and returns its element count.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import kotlin.jvm.internal.PropertyReference1Impl

object StyleBookCount : PropertyReference1Impl(
    List::class.java,
    "size",
    "size()I",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as List<*>).size
}
