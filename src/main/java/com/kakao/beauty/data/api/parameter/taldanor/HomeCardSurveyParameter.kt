/*
 * Holds two boolean flags, loyalStyler and recommendStyler, tied to one stylerId.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class HomeCardSurveyParameter(
    val loyalStyler: Boolean,
    val recommendStyler: Boolean,
    val stylerId: Long
)
