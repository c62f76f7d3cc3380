/*
 * Holds one non-null valid flag.
 */
package com.kakao.beauty.data.api.response.designer

interface SmsVerificationCodeValidity {
    val valid: Boolean
}
