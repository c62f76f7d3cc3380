package com.kakao.beauty.taldanor.ui.magazine.report;

import dagger.internal.Preconditions;

/**
 * Provides the view model key of the comment report view model.
 */
public final class MagazineCommentReportViewModelKeyProvider {

  /**
   * Derived by checkNotNullFromProvides from the class name string returned above.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MagazineCommentReportViewModelName.getViewModelClassName());
  }
}
