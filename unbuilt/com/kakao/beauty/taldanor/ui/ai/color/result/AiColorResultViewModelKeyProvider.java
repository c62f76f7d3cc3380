package com.kakao.beauty.taldanor.ui.ai.color.result;

import provisioning.ProvisionChecks;

import providers.ViewModelKeyProvider;

public final class AiColorResultViewModelKeyProvider implements ViewModelKeyProvider {
  public static String viewModelKey() {
    // The key is the class name from AiColorResultViewModelName, so both change together.
    return ProvisionChecks.checkProvidesResult(AiColorResultViewModelName.viewModelClassName());
  }
}
