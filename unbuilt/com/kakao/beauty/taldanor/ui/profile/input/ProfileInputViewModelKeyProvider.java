package com.kakao.beauty.taldanor.ui.profile.input;

public final class ProfileInputViewModelKeyProvider implements tg.a_2 {
  /**
   * The key comes from getName(), so both must describe the same class.
   */
  public static String getViewModelKey() {
    return sg.d.d(ProfileInputViewModelName.getName());
  }
}
