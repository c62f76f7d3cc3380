package com.kakao.beauty.data.api.response.taldanor

/**
 * 네트워크 응답 - 휴대폰 본인인증 요청 응답
 */
interface MobileCertificationResponse {
    /**
     * key, digits and datetime are all required; datetime stays unparsed text.
     */
    val key: String
    val digits: Int
    val datetime: String
}
