package com.kakao.beauty.taldanor.ui.report;

public final class ReportViewModelKey implements tg.a_2 {
  /**
   * The key depends only on the hard-coded name, so update both together.
   */
  public static String provideKey() {
    String key = sg.d.d(
        ReportViewModelName.viewModelClassName());
    return key;
  }
}
