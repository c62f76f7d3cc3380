package com.kakao.beauty.taldanor.ui.profile.input.detail;

import di.internal.Preconditions;

public final class HairConditionInputViewModelKey {
  /**
   * The key depends only on the hard-coded name, so update both together.
   */
  public static String provideKey() {
    String key = Preconditions.checkProvidesResult(
        HairConditionInputViewModelName.viewModelClassName());
    return key;
  }
}
