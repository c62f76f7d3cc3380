/*
 * Builds a DefaultCampaignViewModelDelegate from seven campaign use cases, handing them over in
 * the order received and returning the result typed as CampaignViewModelDelegate. The factory
 * keeps no state of its own, so callers own the use cases and decide what each delegate receives.
 */
package com.kakao.beauty.hairshop.ui.campaign

import com.kakao.beauty.hairshop.domain.campaign.ClearUsedCampaignsUseCase
import com.kakao.beauty.hairshop.domain.campaign.GetCampaignExpirationTimeUseCase
import com.kakao.beauty.hairshop.domain.campaign.GetCampaignFeedbackUseCase
import com.kakao.beauty.hairshop.domain.campaign.GetContainerCampaignUseCase
import com.kakao.beauty.hairshop.domain.campaign.GetDialogCampaignsUseCase
import com.kakao.beauty.hairshop.domain.campaign.GetLastCampaignUsageTimeUseCase
import com.kakao.beauty.hairshop.domain.campaign.GetUsedCampaignsUseCase

class CampaignViewModelDelegateFactory {

    fun createDelegate(
        getDialogCampaignsUseCase: GetDialogCampaignsUseCase,
        getContainerCampaignUseCase: GetContainerCampaignUseCase,
        getCampaignExpirationTimeUseCase: GetCampaignExpirationTimeUseCase,
        getUsedCampaignsUseCase: GetUsedCampaignsUseCase,
        clearUsedCampaignsUseCase: ClearUsedCampaignsUseCase,
        getLastCampaignUsageTimeUseCase: GetLastCampaignUsageTimeUseCase,
        getCampaignFeedbackUseCase: GetCampaignFeedbackUseCase,
    ): CampaignViewModelDelegate {
        // Each call creates a fresh delegate with no caching, so two view models that call this
        // never share a delegate's state.
        return DefaultCampaignViewModelDelegate(
            getDialogCampaignsUseCase,
            getContainerCampaignUseCase,
            getCampaignExpirationTimeUseCase,
            getUsedCampaignsUseCase,
            clearUsedCampaignsUseCase,
            getLastCampaignUsageTimeUseCase,
            getCampaignFeedbackUseCase
        )
    }

}
