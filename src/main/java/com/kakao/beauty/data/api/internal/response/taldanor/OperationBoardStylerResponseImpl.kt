/*
 * Immutable data class that implements OperationBoardStylerResponse. It holds a styler's id, name,
 * shop, level, career years and thumbnail URL as non-null values.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.OperationBoardStylerResponse

internal data class OperationBoardStylerResponseImpl(
    override val careerYears: String,
    override val displayLevel: String,
    override val id: Long,
    override val name: String,
    override val shopName: String,
    override val thumbnailImageUrl: String
) : OperationBoardStylerResponse
