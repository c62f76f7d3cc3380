package com.kakao.beauty.taldanor.ui.profile.edit.mobile;

import di.internal.Preconditions;

public final class MobileVerificationViewModelKeyProvider {
  /**
   * Derived from getName(), so the key changes whenever that name does.
   */
  public static String getViewModelKey() {
    return Preconditions.checkProvidesResult(MobileVerificationViewModelName.getName());
  }
}
