package com.kakao.beauty.taldanor.ui.profile.input;

import di.internal.Preconditions;

public final class ProfileInputViewModelKeyProvider {
  /**
   * The key comes from getName(), so both must describe the same class.
   */
  public static String getViewModelKey() {
    return Preconditions.checkProvidesResult(ProfileInputViewModelName.getName());
  }
}
