package com.kakao.beauty.taldanor.ui.magazine.detail;

/**
 * Provides the view model key of the magazine detail view model.
 */
public final class MagazineDetailViewModelKeyProvider implements tg.a_2 {

  /**
   * Derived by sg.d.d from the class name string returned above.
   */
  public static String getViewModelKey() {
    return sg.d.d(MagazineDetailViewModelName.getViewModelClassName());
  }
}
