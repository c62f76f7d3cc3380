package com.kakao.beauty.taldanor.ui.benefits;

import provisioning.ProvisionChecks;

import providers.ViewModelKeyProvider;

public final class BenefitsViewModelKeyProvider implements ViewModelKeyProvider {
  public static String viewModelKey() {
    // The key is the class name from BenefitsViewModelName, so both change together.
    return ProvisionChecks.checkProvidesResult(BenefitsViewModelName.viewModelClassName());
  }
}
