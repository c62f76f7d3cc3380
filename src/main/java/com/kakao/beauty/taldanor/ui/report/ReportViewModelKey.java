package com.kakao.beauty.taldanor.ui.report;

import dagger.internal.Preconditions;

public final class ReportViewModelKey {
  /**
   * The key depends only on the hard-coded name, so update both together.
   */
  public static String provideKey() {
    String key = Preconditions.checkNotNullFromProvides(
        ReportViewModelName.viewModelClassName());
    return key;
  }
}
