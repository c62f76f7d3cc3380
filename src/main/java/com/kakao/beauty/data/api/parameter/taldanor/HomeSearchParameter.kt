/*
 * Holds a WGS point as X and Y; either coordinate may be null.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class HomeSearchParameter(
    val wgsPointX: Double?,
    val wgsPointY: Double?
)
