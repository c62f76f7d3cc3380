/*
 * Holds a favorite location's id, name, and Double latitude and longitude behind
 * FavoriteLocationResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.FavoriteLocationResponse

data class FavoriteLocationResponseImpl(
    override val id: Long,
    override val name: String,
    override val latitude: Double,
    override val longitude: Double
) : FavoriteLocationResponse
