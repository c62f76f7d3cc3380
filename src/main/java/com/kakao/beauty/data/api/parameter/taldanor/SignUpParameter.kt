/*
 * Wraps the sign-up agreement entries; the list itself cannot be null.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class SignUpParameter(
    val agreements: List<AgreementParameter>,
)
