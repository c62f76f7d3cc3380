/*
 * Concrete MenuResponse value with normal and sales prices held as Int, while each option's price
 * is a Long.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.MenuResponse

data class MenuResponseImpl(
    override val name: String,
    override val normalPrice: Int,
    override val salesPrice: Int,
    override val options: List<MenuOptionResponseImpl>
) : MenuResponse
