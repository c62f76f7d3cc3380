/*
 * Moshi-mapped pair of non-null coordinates read from the JSON keys "longitude" and "latitude".
 */
package com.kakao.beauty.data.remoteconfig.response

import com.squareup.moshi.Json

internal data class DefaultLocationResponse(
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "latitude") val latitude: Double
)
