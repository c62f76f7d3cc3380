/*
 * Compact styler nested in a search hit, exposing profileImage rather than photoUrl.
 */
package com.kakao.beauty.data.api.response.taldanor

interface StylerInStyleSearchResponse {
    val id: Long
    val nickName: String
    val profileImage: String
    val displayLevel: String
}
