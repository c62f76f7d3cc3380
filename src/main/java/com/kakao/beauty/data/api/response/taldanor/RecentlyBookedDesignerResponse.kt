/*
 * Read-only record pairing a styler's id, nickname, level and optional photo with the shop's id,
 * full name and optional image.
 */
package com.kakao.beauty.data.api.response.taldanor

interface RecentlyBookedDesignerResponse {
    val stylerId: Long
    val stylerPhotoUrl: String?
    val stylerNickName: String
    val stylerLevelName: String
    val shopId: Long
    val shopImageUrl: String?
    val shopFullName: String
}
