/*
 * Combines a mobile number string with a nested SmsVerificationParameter value.
 */
package com.kakao.beauty.data.api.parameter.designer

data class MobilePhoneNumberParameter(val mobile: String, val verificationRequest: SmsVerificationParameter)
