/*
 * Pairs latitude and longitude as non-null doubles, with no range checks.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class RegionParameter(
    val latitude: Double,
    val longitude: Double
)
