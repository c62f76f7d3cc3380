package com.kakao.beauty.taldanor.ui.profile.input.user;

import di.internal.Preconditions;

public final class UserInfoInputViewModelKey {
  /**
   * The key depends only on the hard-coded name, so update both together.
   */
  public static String provideKey() {
    String key = Preconditions.checkProvidesResult(
        UserInfoInputViewModelName.viewModelClassName());
    return key;
  }
}
