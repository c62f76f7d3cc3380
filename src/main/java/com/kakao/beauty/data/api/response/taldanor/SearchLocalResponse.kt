package com.kakao.beauty.data.api.response.taldanor

/**
 * Location result with coordinates, a type string, an optional address and an optional favorite
 * flag.
 */
interface SearchLocalResponse {
    val text: String
    val latitude: Double
    val longitude: Double
    val type: String
    val addressName: String?
    val favorite: Boolean?
}
