/*
 * Holds a radius string plus WGS x and y coordinates as Doubles.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class AroundLocation(
    val aroundRadius: String,
    val wgsPointX: Double,
    val wgsPointY: Double
)
