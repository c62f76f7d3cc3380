package com.kakao.beauty.data.api.response.taldanor

/**
 * Styler entry holding its own list of ScheduleTimeResponse slots, a sales price, a difference
 * value and optional award images. Only stylerId, the times list, the designated, dimmed and award
 * flags, careerYear, salesPrice and difference are non-null.
 */
interface ScheduleStylerResponse {
    val stylerId: Long
    val level: String?
    val nickName: String?
    val photoUrl: String?
    val designated: Boolean
    val times: List<ScheduleTimeResponse>
    val dimmed: Boolean
    val award: Boolean
    val awardBadgeUrl: String?
    val awardImageUrl: String?
    val productCategories: List<String>?
    val careerYear: Int
    val shortIntro: String?
    val salesPrice: Int
    val difference: Int
    val offReason: String?
}
