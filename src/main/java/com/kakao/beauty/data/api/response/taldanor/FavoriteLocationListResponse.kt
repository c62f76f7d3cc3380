/*
 * Wraps a list of favorite location responses in one locations property.
 */
package com.kakao.beauty.data.api.response.taldanor

interface FavoriteLocationListResponse {
    val locations: List<FavoriteLocationResponse>
}
