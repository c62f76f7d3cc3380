/*
 * Wraps one code string in an immutable data class.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class MobileCertificationCodeParameter(
    val code: String
)
