/*
 * Pairs a key string with an integer code length, implementing SmsVerificationCodeResponse; both
 * are non-null.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.SmsVerificationCodeResponse

data class SmsVerificationCodeResponseImpl(
    override val key: String,
    override val codeLength: Int,
) : SmsVerificationCodeResponse
