/*
 * Immutable MinMaxPrice value pairing integer min and max bounds with text and type strings.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.MinMaxPrice

internal data class MinMaxPriceImpl(
    override val max: Int,
    override val min: Int,
    override val text: String,
    override val type: String
) : MinMaxPrice
