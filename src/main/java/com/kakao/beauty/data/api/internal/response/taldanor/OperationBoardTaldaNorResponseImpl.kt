/*
 * Internal data class implementing OperationBoardTaldaNorResponse with a Long id, a name and a
 * thumbnail image URL, and its equality compares all three.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.OperationBoardTaldaNorResponse

internal data class OperationBoardTaldaNorResponseImpl(
    override val id: Long,
    override val name: String,
    override val thumbnailImageUrl: String
) : OperationBoardTaldaNorResponse
