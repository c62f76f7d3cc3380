/*
 * Groups a key, a code and a phone number, all non-null strings.
 */
package com.kakao.beauty.data.api.parameter.designer

data class PhoneNumberCertification(val key: String, val code: String, val phoneNumber: String)
