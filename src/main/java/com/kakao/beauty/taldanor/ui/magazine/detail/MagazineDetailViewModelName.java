package com.kakao.beauty.taldanor.ui.magazine.detail;

/**
 * Fully qualified class name of the magazine detail view model.
 */
public final class MagazineDetailViewModelName {

  /**
   * A plain string literal, so moving or renaming the class leaves this value unchanged.
   */
  public static String getViewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.magazine.detail.MagazineDetailViewModel";
  }
}
