/*
 * Holds price bounds and a type, each nullable so any may be omitted.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class AroundPrice(
    val max: Int?,
    val min: Int?,
    val type: String?
)
