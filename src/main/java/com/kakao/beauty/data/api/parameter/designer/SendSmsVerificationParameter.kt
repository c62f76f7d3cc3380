/*
 * Wraps a single non-null phone number string in an immutable data class value.
 */
package com.kakao.beauty.data.api.parameter.designer

data class SendSmsVerificationParameter(
    val phoneNumber: String
)
