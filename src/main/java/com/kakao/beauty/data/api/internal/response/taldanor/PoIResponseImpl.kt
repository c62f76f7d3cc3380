/*
 * Holds a point of interest as an immutable PoIResponse value, with latitude and longitude kept as
 * strings.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.PoIResponse

internal data class PoIResponseImpl(
    override val id: Long,
    override val lat: String,
    override val lon: String,
    override val region: String
) : PoIResponse
