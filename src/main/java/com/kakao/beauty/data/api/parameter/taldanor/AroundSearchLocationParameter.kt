/*
 * Holds a radius and WGS x and y coordinates, all as strings rather than numbers.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class AroundSearchLocationParameter(
    val aroundRadius: String,
    val wgsPointX: String,
    val wgsPointY: String
)
