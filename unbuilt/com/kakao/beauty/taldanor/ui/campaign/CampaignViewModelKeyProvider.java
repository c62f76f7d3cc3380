package com.kakao.beauty.taldanor.ui.campaign;

import provisioning.ProvisionChecks;

import providers.ViewModelKeyProvider;

public final class CampaignViewModelKeyProvider implements ViewModelKeyProvider {
  public static String viewModelKey() {
    // The key is the class name from CampaignViewModelName, so both change together.
    return ProvisionChecks.checkProvidesResult(CampaignViewModelName.viewModelClassName());
  }
}
