/*
 * Holds one sort option as an immutable value implementing SortType, with all three fields
 * non-null.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.SortType

internal data class SortTypeImpl(
    override val distanceVisible: Boolean,
    override val text: String,
    override val type: String
) : SortType
