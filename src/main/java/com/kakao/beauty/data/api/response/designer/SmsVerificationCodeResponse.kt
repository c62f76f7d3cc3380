/*
 * String key paired with an Int codeLength.
 */
package com.kakao.beauty.data.api.response.designer

interface SmsVerificationCodeResponse {
    val codeLength: Int
    val key: String
}
