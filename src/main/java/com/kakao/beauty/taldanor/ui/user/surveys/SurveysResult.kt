/*
 * Carries one reservation's survey ids and two optional answers, and isComplete becomes true once
 * both are set.
 */
package com.kakao.beauty.taldanor.ui.user.surveys

data class SurveysResult(
    val reservationId: Long,
    val designerId: Long,
    val designerSatisfaction: Boolean?,
    val designerRecommendation: Boolean?
) {
    val isComplete get() = designerSatisfaction != null && designerRecommendation != null
}
