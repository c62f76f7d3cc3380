/*
 * Every notice property is nullable, number included, so callers must handle nulls.
 */
package com.kakao.beauty.data.api.response.taldanor

interface NoticeResponse {
    val number: Int?
    val date: String?
    val title: String?
    val content: String?
    val appLink: String?
}
