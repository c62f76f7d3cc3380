/*
 * Implements AroundTaldaNorPageResponse by bundling AroundTaldaNorResponseImpl contents with a
 * hasNext flag and an Int totalCount; neither value is computed from the list.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundTaldaNorPageResponse

data class AroundTaldaNorPageResponseImpl(
    override val contents: List<AroundTaldaNorResponseImpl>,
    override val hasNext: Boolean,
    override val totalCount: Int,
) : AroundTaldaNorPageResponse
