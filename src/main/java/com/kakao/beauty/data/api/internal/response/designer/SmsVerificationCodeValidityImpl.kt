/*
 * Immutable implementation of SmsVerificationCodeValidity holding one flag that reports whether
 * the code was valid.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.SmsVerificationCodeValidity

internal data class SmsVerificationCodeValidityImpl(
    override val valid: Boolean
) : SmsVerificationCodeValidity
