package com.kakao.beauty.data.api.response.taldanor

/**
 * Both appLinkUrl and title are required non-null strings.
 */
interface ThemeResponse {
    val appLinkUrl: String
    val title: String
}
