package com.kakao.beauty.data.api.response.taldanor

/**
 * POI API 응답 인터페이스
 */
interface PoIResponse {
    val id: Long
    val region: String
    /**
     * lat and lon arrive as Strings, unlike the Double coordinates in LocalSearchAddressResponse.
     */
    val lat: String
    val lon: String
}
