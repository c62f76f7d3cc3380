package com.kakao.beauty.taldanor.ui.magazine.report;

/**
 * Injects dependencies into {@link MagazineCommentReportFragment}.
 */
public interface MagazineCommentReportFragmentInjector {

  /**
   * inject() casts g() to this type, so the component must implement it.
   */
  void injectFragment(MagazineCommentReportFragment fragment);
}
