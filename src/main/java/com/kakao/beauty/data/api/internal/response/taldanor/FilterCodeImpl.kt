/*
 * Pairs a code with its text, exposed through the FilterCode interface.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.FilterCode

internal data class FilterCodeImpl(
    override val code: String,
    override val text: String
) : FilterCode
