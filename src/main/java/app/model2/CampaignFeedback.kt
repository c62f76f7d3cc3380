/*
 * Holds a feedback title, message text and the buttons to show.
 */
package app.model2

import com.kakao.beauty.model.taldanor.CampaignFeedbackButton

data class CampaignFeedback(
    val title: String,
    val message: String,
    val buttons: List<CampaignFeedbackButton>
)
