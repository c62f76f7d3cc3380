package com.kakao.beauty.data.api.response.taldanor

/**
 * Holds the non-null list of ReviewSortType options.
 */
interface ReviewSortTypesResponse {
    val types: List<ReviewSortType>
}
