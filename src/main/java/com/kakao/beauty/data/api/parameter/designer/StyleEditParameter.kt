/*
 * Holds a nullable access key, tag id list and tip text, plus a styleId that stays null when
 * omitted.
 */
package com.kakao.beauty.data.api.parameter.designer

data class StyleEditParameter(
    val kageAccessKey: String?,
    val styleMasterTagIds: List<Long>,
    val stylingTip: String,
    val styleId: Long? = null
)
