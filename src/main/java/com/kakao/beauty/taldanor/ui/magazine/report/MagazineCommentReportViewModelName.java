package com.kakao.beauty.taldanor.ui.magazine.report;

/**
 * Fully qualified class name of the comment report view model.
 */
public final class MagazineCommentReportViewModelName {

  /**
   * A string literal, so renaming the view model class does not update it.
   */
  public static String getViewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.magazine.report.MagazineCommentReportViewModel";
  }
}
