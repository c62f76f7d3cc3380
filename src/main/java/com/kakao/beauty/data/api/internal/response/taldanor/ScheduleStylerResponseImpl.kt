/*
 * Carries one styler's schedule data as an internal value behind the ScheduleStylerResponse
 * interface, with the bookable slots held as ScheduleTimeResponseImpl entries.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ScheduleStylerResponse

/**
 * Data-class equality compares all sixteen properties; the text fields, badge URLs and
 * productCategories may be null, but times must always be present.
 */
internal data class ScheduleStylerResponseImpl(
    override val careerYear: Int,
    override val difference: Int,
    override val level: String?,
    override val nickName: String?,
    override val offReason: String?,
    override val dimmed: Boolean,
    override val photoUrl: String?,
    override val salesPrice: Int,
    override val shortIntro: String?,
    override val stylerId: Long,
    override val designated: Boolean,
    override val times: List<ScheduleTimeResponseImpl>,
    override val award: Boolean,
    override val awardBadgeUrl: String?,
    override val awardImageUrl: String?,
    override val productCategories: List<String>?
) : ScheduleStylerResponse
