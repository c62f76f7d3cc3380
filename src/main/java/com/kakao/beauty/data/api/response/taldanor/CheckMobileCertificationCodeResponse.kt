/*
 * Holds a single non-null success flag.
 */
package com.kakao.beauty.data.api.response.taldanor

interface CheckMobileCertificationCodeResponse {
    val success: Boolean
}
