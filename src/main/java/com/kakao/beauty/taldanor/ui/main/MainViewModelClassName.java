package com.kakao.beauty.taldanor.ui.main;

/**
 * Fully qualified class name of the main view model.
 */
public final class MainViewModelClassName {
  /**
   * The key is derived from this name, so it must match the view model's class name exactly.
   */
  public static String viewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.main.MainViewModel";
  }
}
