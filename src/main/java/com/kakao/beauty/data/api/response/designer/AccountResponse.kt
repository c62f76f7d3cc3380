/*
 * Account record with a nested settings object; email, profileImage and sleep are its only
 * nullable fields.
 */
package com.kakao.beauty.data.api.response.designer

interface AccountResponse {
    val email: String?
    val id: Long
    val kakaoAccountId: Long
    val mobile: String
    val name: String
    val profileImage: String?
    val provider: String
    val settings: AccountSettingResponse
    val sleep: Boolean?
    val userId: Long
}
