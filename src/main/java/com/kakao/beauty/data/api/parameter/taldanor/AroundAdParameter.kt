/*
 * Combines a string-based search location with a sort type string.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class AroundAdParameter(
    val location: AroundSearchLocationParameter,
    val sortType: String
)
