/*
 * Holds one styler's profile, shop, review, award and business-hours values as read-only
 * properties implementing StylerDetailResponse. Being a data class, two instances are equal and
 * hash alike when every property matches. Nullable fields can be absent.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.StylerDetailResponse

/**
 * Internal visibility keeps construction inside this module, so code elsewhere reaches these
 * values only through the StylerDetailResponse type.
 */
internal data class StylerDetailResponseImpl(
    override val id: Long,
    override val careerYear: Int,
    override val favoriteCount: Int,
    override val favorite: Boolean,
    override val displayLevel: String,
    override val longIntro: String,
    override val shortIntro: String,
    override val nickName: String,
    override val photoUrl: String,
    override val reviewCount: Int,
    override val formerReviewCount: Int,
    override val shopId: Long,
    override val shopName: String,
    override val styleCount: Int,
    override val award: Boolean,
    override val awardBadgeUrl: String?,
    override val awardImageUrl: String?,
    override val regularHoliday: String?,
    override val businessStatus: String,
    override val businessHours: String?,
    override val operatingDays: List<OperatingDayResponseImpl>?,
    override val sharedLink: String,
    override val totalDiscountAmount: Int?,
    override val serviceType: String?,
) : StylerDetailResponse
