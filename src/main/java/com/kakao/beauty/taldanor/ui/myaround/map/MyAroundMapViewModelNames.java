package com.kakao.beauty.taldanor.ui.myaround.map;

/**
 * Holds the key name of MyAroundMapViewModel.
 */
public final class MyAroundMapViewModelNames {
  public static String getViewModelName() {
    // Literal class name: renaming or moving the view model leaves this key unchanged.
    return "com.kakao.beauty.taldanor.ui.myaround.map.MyAroundMapViewModel";
  }
}
