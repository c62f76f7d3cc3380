/*
 * Builds the campaign view-model delegate from seven use cases, handing each one straight to
 * DefaultCampaignViewModelDelegate's constructor and returning it as a CampaignViewModelDelegate.
 * The factory holds no state, so each call makes a new delegate; two calls with the same use cases
 * give two delegates that share those use case objects.
 */
package com.kakao.beauty.taldanor.ui.campaign

import usecase.ClearUsedCampaignsUseCase
import usecase.GetCampaignExpirationTimeUseCase
import usecase.GetCampaignFeedbackUseCase
import usecase.GetContainerCampaignUseCase
import usecase.GetDialogCampaignsUseCase
import usecase.GetLastCampaignUsageTimeUseCase
import usecase.GetUsedCampaignsUseCase

class CampaignViewModelDelegateFactory {

    /**
     * Nothing is checked or cached here; callers see only the interface type.
     */
    fun createDelegate(
        getDialogCampaignsUseCase: GetDialogCampaignsUseCase,
        getContainerCampaignUseCase: GetContainerCampaignUseCase,
        getCampaignExpirationTimeUseCase: GetCampaignExpirationTimeUseCase,
        getUsedCampaignsUseCase: GetUsedCampaignsUseCase,
        clearUsedCampaignsUseCase: ClearUsedCampaignsUseCase,
        getLastCampaignUsageTimeUseCase: GetLastCampaignUsageTimeUseCase,
        getCampaignFeedbackUseCase: GetCampaignFeedbackUseCase,
    ): CampaignViewModelDelegate {
        // Arguments are positional, so their order must follow the parameter order of
        // DefaultCampaignViewModelDelegate's constructor.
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
