/*
 * Pairs an impression id with a style id; clickedStyleId stays null unless the caller passes one.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class TorosEventParameter(
    val impressionId: String,
    val styleId: Long,
    val clickedStyleId: Long? = null
)
