/*
 * Carries one styler's profile as an immutable value behind the StylerResponse interface; as a
 * data class, it gets equality, hashing, copy and toString from its constructor fields.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.StylerResponse

/**
 * Fields typed with ? such as designated, shopName and gender may be null, while level, nickName
 * and shortDisplayLevel are never null.
 */
internal data class StylerResponseImpl(
        override val id: Long,
        override val careerYear: Int,
        override val designated: Boolean?,
        override val favoriteCount: Int,
        override val reviewCount: Int,
        override val formerReviewCount: Int,
        override val displayLevel: String?,
        override val level: String,
        override val longInto: String?,
        override val nickName: String,
        override val photoUrl: String?,
        override val shopId: Long,
        override val shopName: String?,
        override val shortIntro: String?,
        override val shortDisplayLevel: String,
        override val award: Boolean,
        override val awardBadgeUrl: String?,
        override val awardImageUrl: String?,
        override val gender: String?
) : StylerResponse
