package com.kakao.beauty.data.api.response.taldanor

/**
 * 네트워크 응답 - 키워드 검색 주변장소 주소
 */
interface LocalSearchAddressResponse {
    val address: String
    val latitude: Double
    val longitude: Double
    /**
     * roadAddress may be null; address and the Double coordinates are always present.
     */
    val roadAddress: String?
}
