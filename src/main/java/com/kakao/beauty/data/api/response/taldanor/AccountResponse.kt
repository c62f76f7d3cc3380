/*
 * Account record where only id and sleep are non-null; callers must null-check every other field.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AccountResponse {
    val id: Long
    val accountId: Long?
    val talkUserId: Long?
    val birthDay: String?
    val phoneNumber: String?
    val sleep: Boolean
    val gender: String?
    val kakaoAccountGender: String?
    val email: String?
}
