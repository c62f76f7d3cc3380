/*
 * Describes one tab for AroundEstheticTabResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundEstheticTabResponse

/**
 * Name and type are required, while code, color and exhibitionId may be null.
 */
data class AroundEstheticTabResponseImpl(
    override val code: String?,
    override val color: String?,
    override val exhibitionId: Long?,
    override val name: String,
    override val type: String
) : AroundEstheticTabResponse
