/*
 * Internal data class implementing AroundSortTypeResponse with two non-null strings, text and
 * type.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundSortTypeResponse

internal data class AroundSortTypeResponseImpl(
    override val text: String,
    override val type: String
) : AroundSortTypeResponse
