/*
 * Styler shown on a style detail; event is the only property that may be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface StyleDetailStylerResponse {
    val id: Long
    val nickName: String
    val photoUrl: String
    val level: String
    val displayLevel: String
    val event: String?
    val longIntro: String
    val shortIntro: String
}
