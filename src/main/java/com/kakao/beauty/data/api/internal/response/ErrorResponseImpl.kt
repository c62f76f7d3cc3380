/*
 * Plain data class behind ErrorResponse; all five fields may be null, and equality compares every
 * field.
 */
package com.kakao.beauty.data.api.internal.response

import com.kakao.beauty.data.api.response.ErrorResponse

data class ErrorResponseImpl(
    override val error: String?,
    override val exception: String?,
    override val message: String?,
    override val status: Int?,
    override val timestamp: Long?
) : ErrorResponse
