/*
 * Builds the campaign view model delegate by passing seven campaign use cases to a
 * CampaignViewModelDelegateFactory.
 */
package com.kakao.beauty.taldanor.ui.campaign;

import di.internal.Preconditions;

import usecase.ClearUsedCampaignsUseCase;
import usecase.GetCampaignExpirationTimeUseCase;
import usecase.GetCampaignFeedbackUseCase;
import usecase.GetContainerCampaignUseCase;
import usecase.GetDialogCampaignsUseCase;
import usecase.GetLastCampaignUsageTimeUseCase;
import usecase.GetUsedCampaignsUseCase;

public final class CampaignViewModelModule {

    /**
     * Static provider that passes each use case unchanged to factory.createDelegate in the order
     * written. If createDelegate's parameter order changes, this call must change to match.
     */
    public static CampaignViewModelDelegate provideCampaignViewModel(
        CampaignViewModelDelegateFactory factory,
        GetDialogCampaignsUseCase getDialogCampaigns,
        GetContainerCampaignUseCase getContainerCampaign,
        GetCampaignExpirationTimeUseCase getCampaignExpirationTime,
        GetUsedCampaignsUseCase getUsedCampaigns,
        ClearUsedCampaignsUseCase clearUsedCampaigns,
        GetLastCampaignUsageTimeUseCase getLastCampaignUsageTime,
        GetCampaignFeedbackUseCase getCampaignFeedback
    ) {
        // The delegate that the factory returns goes through Preconditions.checkProvidesResult
        // before this method returns it.
        return Preconditions.checkProvidesResult(factory.createDelegate(
            getDialogCampaigns,
            getContainerCampaign,
            getCampaignExpirationTime,
            getUsedCampaigns,
            clearUsedCampaigns,
            getLastCampaignUsageTime,
            getCampaignFeedback
        ));
    }

}
