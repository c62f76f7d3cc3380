/*
 * Module-internal enum of two sign event kinds, each with a desc label.
 */
package com.kakao.beauty.analytics.tiara

internal enum class SignType(val desc: String) {
    IN("회원_가입_완료"),
    ACCOUNT_DELETE("회원_탈퇴_완료")
}
