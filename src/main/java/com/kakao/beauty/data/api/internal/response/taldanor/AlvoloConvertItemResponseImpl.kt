/*
 * Value type for AlvoloConvertItemResponse; equals and hashCode compare length, attribute and
 * blended together.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AlvoloConvertItemResponse

data class AlvoloConvertItemResponseImpl(
    override val length: Long,
    override val attribute: String,
    override val blended: String
) : AlvoloConvertItemResponse
