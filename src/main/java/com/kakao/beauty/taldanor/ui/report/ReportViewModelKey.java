/*
 * Returns the report view-model key, the view model's full class name, and throws if that name is
 * null.
 */
package com.kakao.beauty.taldanor.ui.report;

public final class ReportViewModelKey {
  public static String provideKey() {
    String key = dagger.internal.Preconditions.checkNotNullFromProvides(
        ReportViewModelName.viewModelClassName());
    return key;
  }
}
