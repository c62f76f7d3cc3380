package com.kakao.beauty.data.api.response.taldanor

/**
 * Pairs a sort type code with its display name.
 */
interface ReviewSortType {
    val type: String
    val displayName: String
}
