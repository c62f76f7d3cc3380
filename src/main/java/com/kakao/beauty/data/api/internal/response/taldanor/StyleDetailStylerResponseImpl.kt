/*
 * Immutable value holder implementing StyleDetailStylerResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.StyleDetailStylerResponse

/**
 * Only event is nullable, so callers must handle its absence. Every other field, including both
 * intro texts and the two level strings, is non-null.
 */
data class StyleDetailStylerResponseImpl(
    override val id: Long,
    override val event: String?,
    override val displayLevel: String,
    override val level: String,
    override val longIntro: String,
    override val shortIntro: String,
    override val nickName: String,
    override val photoUrl: String
) : StyleDetailStylerResponse
