/*
 * Concrete MenuOptionResponse value; data-class equality compares all four fields, including a
 * price stored as Long.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.MenuOptionResponse

data class MenuOptionResponseImpl(
    override val name: String,
    override val desc: String,
    override val type: String,
    override val price: Long
) : MenuOptionResponse
