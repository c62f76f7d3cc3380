/*
 * Groups a key, a code and a phone number as three non-null strings in one data class.
 */
package com.kakao.beauty.data.api.parameter.designer

data class SmsVerificationParameter(
    val key: String,
    val code: String,
    val phoneNumber: String,
)
