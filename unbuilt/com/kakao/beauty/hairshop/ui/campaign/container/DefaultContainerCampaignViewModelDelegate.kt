/*
 * Fetches a container campaign through the use case and publishes it, wrapped in an Event, on the
 * LiveData that getCampaign exposes.
 */
package com.kakao.beauty.hairshop.ui.campaign.container

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.CampaignContainerModel
import core.app.common.domain.shop.campaign.GetContainerCampaignUseCase

class DefaultContainerCampaignViewModelDelegate(
    private val getContainerCampaignUseCase: GetContainerCampaignUseCase
) : CampaignDelegate {

    override fun getCampaign(): LiveData<Event<CampaignContainerModel.ContainerCampaign>> = _campaign
    private val _campaign = MutableLiveData<Event<CampaignContainerModel.ContainerCampaign>>()

    override suspend fun loadContainerCampaign(containerId: String) {
        // Any result that is not Result.Success, or whose data is null, returns early and leaves
        // the last published campaign untouched.
        val campaign = getContainerCampaignUseCase.invoke(containerId)
                .let { it as? Result.Success }
                ?.data as CampaignContainerModel.ContainerCampaign?
                ?: return

        // Assigning value rather than posting it requires this to run on the main thread.
        _campaign.value = Event(campaign)
    }
}
