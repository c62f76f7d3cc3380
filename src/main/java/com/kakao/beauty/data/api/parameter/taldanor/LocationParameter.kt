/*
 * Holds latitude, longitude and a moreUrlParam string; none of them is nullable.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class LocationParameter(
    val latitude: Double,
    val longitude: Double,
    val moreUrlParam: String
)
