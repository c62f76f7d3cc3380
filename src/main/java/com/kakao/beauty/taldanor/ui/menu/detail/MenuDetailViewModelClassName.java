package com.kakao.beauty.taldanor.ui.menu.detail;

/**
 * Fully qualified class name of the menu detail view model.
 */
public final class MenuDetailViewModelClassName {
  /**
   * The key is derived from this name, so it must match the view model's class name exactly.
   */
  public static String viewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailViewModel";
  }
}
