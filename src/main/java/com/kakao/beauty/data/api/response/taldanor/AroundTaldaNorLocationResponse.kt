/*
 * Location with non-null Double WGS coordinates; description and distance may be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundTaldaNorLocationResponse {
    val wgsPointX: Double
    val wgsPointY: Double
    val description: String?
    val distance: String?
}
