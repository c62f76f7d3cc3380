package com.kakao.beauty.taldanor.ui.profile.input.detail;

public final class HairConditionInputViewModelKey implements tg.a_2 {
  /**
   * The key depends only on the hard-coded name, so update both together.
   */
  public static String provideKey() {
    String key = sg.d.d(
        HairConditionInputViewModelName.viewModelClassName());
    return key;
  }
}
