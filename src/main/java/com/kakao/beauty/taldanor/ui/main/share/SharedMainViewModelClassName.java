package com.kakao.beauty.taldanor.ui.main.share;

/**
 * Fully qualified class name of the shared main view model.
 */
public final class SharedMainViewModelClassName {
  /**
   * The key is derived from this name, so it must match the view model's class name exactly.
   */
  public static String viewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.main.share.SharedMainViewModel";
  }
}
