package com.kakao.beauty.taldanor.ui.magazine.report;

/**
 * Provides the view model key of the comment report view model.
 */
public final class MagazineCommentReportViewModelKeyProvider implements tg.a_2 {

  /**
   * Derived by sg.d.d from the class name string returned above.
   */
  public static String getViewModelKey() {
    return sg.d.d(MagazineCommentReportViewModelName.getViewModelClassName());
  }
}
