/*
 * Holds one styler's entry in a schedule response, mapped from JSON by Gson through the
 * @SerializedName keys, with the styler's available slots in times as TimeSlot objects.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

/**
 * Only awardBadgeUrl and awardImageUrl are nullable, so they are the only fields callers are
 * expected to check for absence; award is a separate flag alongside them, and dimmed and
 * designated are further flags next to profile and price fields.
 */
data class StylerInScheduleResponse(
    @SerializedName("careerYear")
    val careerYear: Int,
    @SerializedName("difference")
    val difference: Int,
    @SerializedName("level")
    val level: String,
    @SerializedName("nickName")
    val nickName: String,
    @SerializedName("offReason")
    val offReason: String,
    @SerializedName("dimmed")
    val dimmed: Boolean,
    @SerializedName("photoUrl")
    val photoUrl: String,
    @SerializedName("salesPrice")
    val salesPrice: Int,
    @SerializedName("shortIntro")
    val shortIntro: String,
    @SerializedName("stylerId")
    val stylerId: Long,
    @SerializedName("designated")
    val designated: Boolean,
    @SerializedName("times")
    val times: List<TimeSlot>,
    @SerializedName("award")
    val award: Boolean,
    @SerializedName("awardBadgeUrl")
    val awardBadgeUrl: String?,
    @SerializedName("awardImageUrl")
    val awardImageUrl: String?
)
