/*
 * Saved location with a Long id, a name and Double longitude and latitude coordinates.
 */
package com.kakao.beauty.data.api.response.taldanor

interface FavoriteLocationResponse {
    val id: Long

    val name: String

    val longitude: Double

    val latitude: Double
}
