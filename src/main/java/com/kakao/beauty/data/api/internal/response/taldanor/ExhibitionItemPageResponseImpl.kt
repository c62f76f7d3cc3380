/*
 * Groups one page of exhibition items, whether more pages follow, and a total count.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ExhibitionItemPageResponse

/**
 * contents uses the concrete item class rather than the interface type.
 */
internal data class ExhibitionItemPageResponseImpl(
    override val contents: List<ExhibitionItemResponseImpl>,
    override val hasNext: Boolean,
    override val totalCount: Int
) : ExhibitionItemPageResponse
