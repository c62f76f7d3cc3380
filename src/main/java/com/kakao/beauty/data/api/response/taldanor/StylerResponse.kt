/*
 * Styler list entry. Besides id, level, shortDisplayLevel, nickName, shopId, careerYear, the three
 * counts and award, every field may be null, so displayLevel can be missing while
 * shortDisplayLevel cannot.
 */
package com.kakao.beauty.data.api.response.taldanor

interface StylerResponse {
    val id: Long
    val level: String
    val displayLevel: String?
    val shortDisplayLevel: String
    val photoUrl: String?
    val nickName: String
    val shopId: Long
    val shopName: String?
    val longInto: String?
    val shortIntro: String?
    val careerYear: Int
    val reviewCount: Int
    val formerReviewCount: Int
    val favoriteCount: Int
    val gender: String?
    val award: Boolean
    val awardImageUrl: String?
    val awardBadgeUrl: String?
    val designated: Boolean?
}
