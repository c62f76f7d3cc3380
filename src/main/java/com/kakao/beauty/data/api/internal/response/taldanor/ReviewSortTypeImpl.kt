/*
 * Immutable value pairing a review sort option's display text with its type string.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ReviewSortType

data class ReviewSortTypeImpl(
    override val displayName: String,
    override val type: String,
) : ReviewSortType
