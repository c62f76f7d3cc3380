/*
 * Carries two boolean answers tied to one reservation id and one styler id.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class SurveyParameter(
    val loyalStyler: Boolean,
    val recommendStyler: Boolean,
    val reservationId: Long,
    val stylerId: Long
)
