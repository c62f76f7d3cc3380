package com.kakao.beauty.taldanor.data

import com.google.gson.a.c_2

/**
 * title and appLinkUrl are both nullable; check each before use.
 */
data class RelatedTheme(
    @c_2(a = "title")
    val title: String?,
    @c_2(a = "appLinkUrl")
    val appLinkUrl: AppScheme?
)
