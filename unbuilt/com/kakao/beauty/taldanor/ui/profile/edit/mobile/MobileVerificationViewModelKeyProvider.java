package com.kakao.beauty.taldanor.ui.profile.edit.mobile;

public final class MobileVerificationViewModelKeyProvider implements tg.a_2 {
  /**
   * Derived from getName(), so the key changes whenever that name does.
   */
  public static String getViewModelKey() {
    return sg.d.d(MobileVerificationViewModelName.getName());
  }
}
