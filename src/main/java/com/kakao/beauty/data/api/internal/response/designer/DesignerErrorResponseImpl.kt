/*
 * Error payload implementing DesignerErrorResponse; code and message are non-null, while status
 * and developerMessage are nullable.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.DesignerErrorResponse

internal data class DesignerErrorResponseImpl(
    override val status: Int?,
    override val code: String,
    override val message: String,
    override val developerMessage: String?
) : DesignerErrorResponse
