/*
 * Notice with non-null id, title and content; displayed and url may be null.
 */
package com.kakao.beauty.data.api.response.designer

interface NoticeResponse {
    val content: String
    val displayed: String?
    val id: Long
    val title: String
    val url: String?
}
