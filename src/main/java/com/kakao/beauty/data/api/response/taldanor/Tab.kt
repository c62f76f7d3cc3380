/*
 * Tab definition: name and type are required, while code, color and exhibitionId are optional.
 */
package com.kakao.beauty.data.api.response.taldanor

interface Tab {
    val name: String
    val code: String?
    val color: String?
    val type: String
    val exhibitionId: Int?
}
