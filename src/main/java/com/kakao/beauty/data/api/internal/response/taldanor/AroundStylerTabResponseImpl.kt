/*
 * Holds one tab entry fulfilling AroundStylerTabResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundStylerTabResponse

/**
 * Only name and type are non-null; code, color and exhibitionId may be absent.
 */
data class AroundStylerTabResponseImpl(
    override val code: String?,
    override val color: String?,
    override val exhibitionId: Long?,
    override val name: String,
    override val type: String
) : AroundStylerTabResponse
