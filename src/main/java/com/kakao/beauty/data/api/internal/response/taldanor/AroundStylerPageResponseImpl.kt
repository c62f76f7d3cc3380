/*
 * Internal data class implementing AroundStylerPageResponse; its contents property narrows to a
 * list of concrete AroundStylerResponseImpl entries, together with a hasNext flag and a
 * totalCount.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundStylerPageResponse

internal data class AroundStylerPageResponseImpl(
    override val contents: List<AroundStylerResponseImpl>,
    override val hasNext: Boolean,
    override val totalCount: Int
) : AroundStylerPageResponse
