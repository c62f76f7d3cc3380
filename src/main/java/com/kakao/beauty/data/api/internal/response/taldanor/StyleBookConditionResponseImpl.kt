/*
 * Immutable StyleBookConditionResponse value pairing display text with a callApi string, compared
 * by both fields.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.StyleBookConditionResponse

data class StyleBookConditionResponseImpl(
    override val callApi: String,
    override val text: String,
) : StyleBookConditionResponse
