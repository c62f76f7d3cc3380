/*
 * Bundles a token, provider, mobile number, a list of integer agreement ids and a
 * PhoneNumberCertification into one immutable value.
 */
package com.kakao.beauty.data.api.parameter.designer

data class SignUpParameter(
    val kakaoAccessToken: String,
    val provider: String,
    val mobile: String,
    val serviceClauseAgreements: List<Int>,
    val verificationRequest: PhoneNumberCertification,
)
