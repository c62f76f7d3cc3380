/*
 * Style tag in which thumbnail is the only nullable field.
 */
package com.kakao.beauty.data.api.response.designer

interface StyleTagResponse {
    val category: String
    val gender: String
    val hairLength: String
    val id: Long
    val tag: String
    val thumbnail: String?
}
