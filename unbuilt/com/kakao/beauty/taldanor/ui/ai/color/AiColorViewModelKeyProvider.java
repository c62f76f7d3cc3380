package com.kakao.beauty.taldanor.ui.ai.color;

import translation.Preconditions;

import provider.ViewModelKeyProvider;

public final class AiColorViewModelKeyProvider implements ViewModelKeyProvider {
  public static String getViewModelKey() {
    // The key is the class-name string, passed through checkProvidesResult.
    return Preconditions.checkProvidesResult(AiColorViewModelName.getViewModelClassName());
  }
}
