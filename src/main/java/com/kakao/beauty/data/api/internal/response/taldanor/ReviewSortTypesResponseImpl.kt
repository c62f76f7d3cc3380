/*
 * Wraps the review sort options in one list; two instances are equal when their lists match
 * element by element.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ReviewSortTypesResponse

data class ReviewSortTypesResponseImpl(
    override val types: List<ReviewSortTypeImpl>,
) : ReviewSortTypesResponse
