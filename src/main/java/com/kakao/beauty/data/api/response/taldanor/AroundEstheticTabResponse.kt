/*
 * Tab with required name and type; code, color and exhibitionId may be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundEstheticTabResponse {
    val name: String
    val type: String
    val code: String?
    val color: String?
    val exhibitionId: Long?
}
