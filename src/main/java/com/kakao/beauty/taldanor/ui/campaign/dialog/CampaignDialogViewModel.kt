/*
 * Drives the campaign dialog: loadCampaign fetches a campaign, publishes it with its image URL and
 * logs a click, or emits a close event on failure. Image and close clicks act only after a
 * successful load; both record the usage time and mark the campaign used for the screen, then
 * route to a URL or close the dialog.
 */
package com.kakao.beauty.taldanor.ui.campaign.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.CampaignEvents
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toCampaignEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.model2.ThemeItem
import resources2.Event
import result.Result2
import usecase.GetCampaignUseCase
import usecase.SetLastCampaignUsageTimeUseCase
import usecase.SetUsedCampaignUseCase

class CampaignDialogViewModel(
    private val getCampaignUseCase: GetCampaignUseCase,
    private val setLastCampaignUsageTimeUseCase: SetLastCampaignUsageTimeUseCase,
    private val setUsedCampaignUseCase: SetUsedCampaignUseCase,
) : BaseViewModel() {
    private val _closeEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>> = _closeEvent

    private val _imageUrlEvent = MutableLiveData<Event<String?>>()
    val imageUrlEvent: LiveData<Event<String?>> = _imageUrlEvent

    private val _campaign = MutableLiveData<ThemeItem?>()
    val campaign: LiveData<ThemeItem?> = _campaign

    private val _apiUrlEvent = MutableLiveData<Event<String>>()
    val apiUrlEvent: LiveData<Event<String>> = _apiUrlEvent

    private val _linkUrlEvent = MutableLiveData<Event<String>>()
    val linkUrlEvent: LiveData<Event<String>> = _linkUrlEvent

    /**
     * Stays null until a load succeeds, which keeps both click handlers inert before that.
     */
    private var currentScreenId: String? = null

    fun loadCampaign(groupId: Long, campaignId: Long, screenId: String): Job = scope.launch {
        val result = getCampaignUseCase.execute(groupId, campaignId)
        if (result is Result2.Success) {
            val campaign = result.data

            currentScreenId = screenId
            _campaign.value = campaign
            _imageUrlEvent.value = Event(campaign.imageUrl)

            TaldanorAnalytics.logClick(CampaignEvents.dialogCampaignSelection, campaign.toCampaignEvent())
        }

        // On failure the error is left unused and the dialog is asked to close.
        if (result is Result2.Failure) {
            result.error
            _closeEvent.value = Event(Unit)
        }
    }

    /**
     * Ignored when the screen id is null or blank or no campaign is loaded; named arguments let
     * the call pass clickedTimeMs before screenId.
     */
    fun onImageClicked() {
        if (!currentScreenId.isNullOrBlank() && campaign.value != null) {
            scope.launch { clickDialogCampaignInternal(campaign.value!!, clickedTimeMs = System.currentTimeMillis(), screenId = currentScreenId!!) }
        }
    }

    fun onCloseButtonClicked() {
        if (!currentScreenId.isNullOrBlank() && campaign.value != null) {
            scope.launch { closeDialogCampaignInternal(campaign.value!!, System.currentTimeMillis(), currentScreenId!!) }
        }
    }

    private suspend fun clickDialogCampaignInternal(campaign: ThemeItem, screenId: String, clickedTimeMs: Long) {
        // A non-positive timestamp skips the usage-time write, but the campaign is still marked
        // used.
        if (clickedTimeMs > 0) {
            setLastCampaignUsageTimeUseCase.execute(clickedTimeMs)
        }

        setUsedCampaignUseCase.execute(screenId, campaign)

        TaldanorAnalytics.logClickWithKindAndFlag(CampaignEvents.dialogCampaignSelection, campaign.toCampaignEvent(), true)

        // Exactly one navigation event is emitted per click: the api URL when the campaign reports
        // one, otherwise the link URL.
        if (campaign.hasApiUrl()) {
            _apiUrlEvent.value = Event(campaign.apiUrl)
        } else {
            _linkUrlEvent.value = Event(campaign.linkUrl)
        }
    }

    /**
     * Unlike the click path, the time is written without a positivity check, and the close event
     * is emitted only after both use cases return.
     */
    private suspend fun closeDialogCampaignInternal(campaign: ThemeItem, closedTimeMs: Long, screenId: String) {
        setLastCampaignUsageTimeUseCase.execute(closedTimeMs)

        setUsedCampaignUseCase.execute(screenId, campaign)

        _closeEvent.value = Event(Unit)
    }
}
