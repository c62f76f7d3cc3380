/*
 * Turns screen-level load requests and campaign view and click events into coroutines launched on
 * the inherited scope, each calling one operation that the class exposes through its delegate
 * interface.
 */
package com.kakao.beauty.taldanor.ui.campaign

import campaign.impression.CampaignEventListener
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import app.model2.ThemeItem

class CampaignViewModel(
    private val campaignViewModelDelegate: CampaignViewModelDelegate
) : BaseViewModel(),
    CampaignViewModelDelegate by campaignViewModelDelegate,
    CampaignEventListener {

    /**
     * Each load function returns the Job from launch, so a caller can cancel or join it.
     */
    fun loadCampaignFeedback(apiUrl: String) = scope.launch {
        fetchCampaignFeedback(apiUrl)
    }

    fun loadContainerCampaign(containerId: String) = scope.launch {
        fetchContainerCampaign(containerId)
    }

    /**
     * The caller supplies the timestamp, and mataId may be left null.
     */
    fun loadDialogCampaign(screenId: String, currentTimeMs: Long, mataId: String? = null) = scope.launch {
        logScreenView(screenId, currentTimeMs, mataId)
    }

    /**
     * Listener callbacks return nothing, so, unlike the load functions, their Job is not exposed.
     */
    override fun onCampaignViewed(campaign: ThemeItem.Container) {
        scope.launch {
            trackCampaignImpression(campaign)
        }
    }

    override fun onCampaignClicked(campaign: ThemeItem.Container) {
        scope.launch {
            handleCampaignClick(campaign)
        }
    }
}
