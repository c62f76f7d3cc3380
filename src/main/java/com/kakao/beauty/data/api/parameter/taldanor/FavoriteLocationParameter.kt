/*
 * Holds a name with a latitude and longitude pair; all three fields are required and non-null.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class FavoriteLocationParameter(
    val name: String,
    val latitude: Double,
    val longitude: Double
)
