/*
 * Carries only the id of a written reply, behind the ReplyWriteResponse interface.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.ReplyWriteResponse

data class ReplyWriteResponseImpl(
    override val id: Long
) : ReplyWriteResponse
