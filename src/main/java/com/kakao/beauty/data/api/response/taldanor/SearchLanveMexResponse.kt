package com.kakao.beauty.data.api.response.taldanor

/**
 * Id, thumbnail URL and service type string.
 */
interface SearchLanveMexResponse {
    val id: Long
    val photoThumbUrl: String
    val serviceType: String
}
