package com.kakao.beauty.taldanor.data

import com.google.gson.a.c_2

/**
 * The key "no" fills number, so renaming the property keeps the JSON name. The date is kept as a
 * raw string.
 */
data class Notice(
        @c_2(a = "appLink") val appLink: AppScheme?,
        @c_2(a = "content") val content: String,
        @c_2(a = "date") val date: String,
        @c_2(a = "no") val number: Int,
        @c_2(a = "title") val title: String
)
