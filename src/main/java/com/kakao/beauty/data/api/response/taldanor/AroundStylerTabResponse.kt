/*
 * Same fields as AroundEstheticTabResponse; type is a String, not AroundStylerTabType.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundStylerTabResponse {
    val name: String
    val type: String
    val code: String?
    val color: String?
    val exhibitionId: Long?
}
