package com.kakao.beauty.taldanor.ui.magazine.report;

/**
 * Injects dependencies into {@link MagazineCommentReportActivity}.
 */
public interface MagazineCommentReportActivityInjector {

  /**
   * inject() casts g() to this type, so the component must implement it.
   */
  void injectActivity(MagazineCommentReportActivity activity);
}
