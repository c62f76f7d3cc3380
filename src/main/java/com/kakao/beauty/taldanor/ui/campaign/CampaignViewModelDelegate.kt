/*
 * Declares the campaign operations a view model hands off to a delegate: suspend calls that load
 * or react to campaigns, and one-shot Event streams that carry their outcomes to the UI.
 */
package com.kakao.beauty.taldanor.ui.campaign

import androidx.lifecycle.LiveData
import resources2.Event
import app.model2.CampaignFeedback
import app.model2.ThemeItem

interface CampaignViewModelDelegate {
    val containerCampaign: LiveData<Event<ThemeItem.Container>>
    val feedback: LiveData<Event<CampaignFeedback>>
    /**
     * Each event pairs the dialog to show with the screen id it was chosen for.
     */
    val dialogCampaign: LiveData<Event<Pair<ThemeItem.Dialog2, String>>>
    val message: LiveData<Event<String>>

    suspend fun logScreenView(screenId: String, currentTimeMs: Long, mataId: String?)
    suspend fun fetchContainerCampaign(containerId: String)
    suspend fun trackCampaignImpression(campaign: ThemeItem.Container)
    suspend fun handleCampaignClick(campaign: ThemeItem.Container)
    suspend fun fetchCampaignFeedback(apiUrl: String)
}
