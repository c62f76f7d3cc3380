/*
 * Holds a required query string plus latitude and longitude, either of which may be null
 * independently.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class SearchAllParameter(
    val latitude: Double?,
    val longitude: Double?,
    val query: String
)
