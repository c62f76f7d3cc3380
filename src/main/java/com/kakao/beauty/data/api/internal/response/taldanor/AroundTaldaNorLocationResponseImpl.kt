/*
 * Implements AroundTaldaNorLocationResponse with wgsPointX and wgsPointY as required Double
 * values; description and distance are nullable, and distance is a String.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundTaldaNorLocationResponse

data class AroundTaldaNorLocationResponseImpl(
    override val description: String?,
    override val distance: String?,
    override val wgsPointX: Double,
    override val wgsPointY: Double,
) : AroundTaldaNorLocationResponse
