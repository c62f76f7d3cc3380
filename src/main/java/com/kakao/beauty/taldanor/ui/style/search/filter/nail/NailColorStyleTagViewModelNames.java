package com.kakao.beauty.taldanor.ui.style.search.filter.nail;

/**
 * Holds the fully qualified class name of the nail color style tag view model.
 */
public final class NailColorStyleTagViewModelNames {
  /**
   * A plain literal, so renaming or moving the view model class won't update it.
   */
  public static String getViewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.style.search.filter.nail.NailColorStyleTagViewModel";
  }
}
