/*
 * Holds a single non-null phone number string as an immutable value.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class MobileCertificationParameter(
        val phoneNumber: String
)
