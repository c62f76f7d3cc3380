package com.kakao.beauty.data.api.response.taldanor

/**
 * 네트워크 응답 - 위치기반 키워드
 */
interface LocationTagResponse {
    val text: String
    /**
     * count is a required Int here, unlike the nullable review counts.
     */
    val count: Int
}
