/*
 * Turns campaign use-case results into single-use LiveData events. A screen view first passes the
 * time gate in isCampaignEnabled, then picks the first dialog campaign not yet recorded as used
 * for that screen, clearing that screen's usage history once every campaign has been used.
 * Container campaigns and feedback are published only on a Result2.Success with non-null data. A
 * click logs analytics and then either fetches feedback or emits the link URL as a message. The
 * methods assign LiveData.value directly, so callers must resume them on the main thread.
 */
package com.kakao.beauty.taldanor.ui.campaign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toCampaignEvent
import resources2.Event
import app.model2.CampaignFeedback
import app.model2.ThemeItem
import result.Result2
import app.analytics2.CampaignEvents
import usecase.ClearUsedCampaignsUseCase
import usecase.GetCampaignExpirationTimeUseCase
import usecase.GetCampaignFeedbackUseCase
import usecase.GetContainerCampaignUseCase
import usecase.GetDialogCampaignsUseCase
import usecase.GetLastCampaignUsageTimeUseCase
import usecase.GetUsedCampaignsUseCase

class DefaultCampaignViewModelDelegate(
    private val getDialogCampaignsUseCase: GetDialogCampaignsUseCase,
    private val getContainerCampaignUseCase: GetContainerCampaignUseCase,
    private val getCampaignExpirationTimeUseCase: GetCampaignExpirationTimeUseCase,
    private val getUsedCampaignsUseCase: GetUsedCampaignsUseCase,
    private val clearUsedCampaignsUseCase: ClearUsedCampaignsUseCase,
    private val getLastCampaignUsageTimeUseCase: GetLastCampaignUsageTimeUseCase,
    private val getCampaignFeedbackUseCase: GetCampaignFeedbackUseCase
) : CampaignViewModelDelegate {
    /**
     * Cached expiration window in milliseconds. Zero means it has not been loaded, so
     * isCampaignEnabled asks the use case again for as long as the value stays at or below zero.
     */
    private var expirationTimeMs: Long = 0L

    private val _containerCampaign = MutableLiveData<Event<ThemeItem.Container>>()
    override val containerCampaign: LiveData<Event<ThemeItem.Container>>
        get() = _containerCampaign

    private val _feedback = MutableLiveData<Event<CampaignFeedback>>()
    override val feedback: LiveData<Event<CampaignFeedback>>
        get() = _feedback

    private val _dialogCampaign = MutableLiveData<Event<Pair<ThemeItem.Dialog2, String>>>()
    override val dialogCampaign: LiveData<Event<Pair<ThemeItem.Dialog2, String>>> = _dialogCampaign

    private val _message = MutableLiveData<Event<String>>()
    override val message: LiveData<Event<String>>
        get() = _message

    override suspend fun logScreenView(screenId: String, currentTimeMs: Long, mataId: String?) {
        if (!isCampaignEnabled(currentTimeMs)) {
            return
        }

        val dialogCampaign = getUnusedDialogCampaignInternal(screenId, mataId)
        if (dialogCampaign != null) {
            // The screenId travels with the dialog so observers know which screen the dialog was
            // chosen for.
            _dialogCampaign.value = Event(dialogCampaign to screenId)
        }
    }

    override suspend fun fetchCampaignFeedback(apiUrl: String) {
        val result = getCampaignFeedbackUseCase.execute(apiUrl)
        // A non-success result, or a success with null data, is dropped without emitting anything,
        // so observers see only real feedback.
        val data = (result as? Result2.Success)?.data
        if (data != null) {
            _feedback.value = Event(data)
        }
    }

    override suspend fun fetchContainerCampaign(containerId: String) {
        val result = getContainerCampaignUseCase.execute(containerId)
        val data = (result as? Result2.Success)?.data
        if (data != null) {
            _containerCampaign.value = Event(data)
        }
    }

    /**
     * Logs the same containerCampaignSelection event that handleCampaignClick logs, but through
     * logClick and without the current-screen flag.
     */
    override suspend fun trackCampaignImpression(campaign: ThemeItem.Container) {
        TaldanorAnalytics.logClick(
            click = CampaignEvents.containerCampaignSelection,
            meta = campaign.toCampaignEvent()
        )
    }

    override suspend fun handleCampaignClick(campaign: ThemeItem.Container) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            click = CampaignEvents.containerCampaignSelection,
            meta = campaign.toCampaignEvent(),
            useCurrentScreenInfo = true
        )

        // Campaigns with an API URL get server feedback through fetchCampaignFeedback. The rest
        // surface their linkUrl as a message event instead.
        if (campaign.hasApiUrl()) {
            fetchCampaignFeedback(campaign.apiUrl)
        } else {
            _message.value = Event(campaign.linkUrl)
        }
    }

    private suspend fun getUnusedDialogCampaignInternal(screenId: String, mataId: String?): ThemeItem.Dialog2? {
        val usedCampaigns = getUsedCampaignsUseCase.execute(screenId)
        val campaigns = (getDialogCampaignsUseCase.execute(screenId, mataId) as? Result2.Success)?.data ?: emptyList()
        // A campaign counts as used only when both groupId and id match one usage record. For
        // example, a record (g1, c1) removes campaign c1 of group g1 but keeps c1 of group g2.
        val filteredCampaigns = campaigns.filterNot { campaign ->
            usedCampaigns.any { used ->
                used.groupId == campaign.groupId &&
                    used.campaignId == campaign.id
            }
        }
        // Only the first remaining item is considered. If it is not a Dialog2, the cast yields
        // null.
        val dialogCampaign = filteredCampaigns.firstOrNull() as? ThemeItem.Dialog2

        // Returns without clearing history when there is no usage record, no campaign at all, or a
        // dialog was found.
        if (usedCampaigns.isEmpty() || campaigns.isEmpty() || dialogCampaign != null) {
            return dialogCampaign
        }

        // Every campaign was shown already: reset the usage history and start over.
        clearUsedCampaignsUseCase.execute(screenId)
        // After the reset the unfiltered list is used. With campaigns A and B both used, A is
        // shown again.
        return campaigns.firstOrNull() as? ThemeItem.Dialog2
    }

    private suspend fun isCampaignEnabled(currentTimeMs: Long): Boolean {
        if (expirationTimeMs <= 0L) {
            expirationTimeMs = getCampaignExpirationTimeUseCase.execute()
        }

        val lastCampaignUsageTimeMs = getLastCampaignUsageTimeUseCase.execute()
        // The delegate is enabled when nothing has been used yet (last time ≤ 0) or the window has
        // passed. With an expiration of 3_600_000, a last use at 1_000_000 and now at 4_000_000,
        // the gap is 3_000_000, so the result is false.
        return currentTimeMs - lastCampaignUsageTimeMs >= expirationTimeMs || lastCampaignUsageTimeMs <= 0
    }
}
