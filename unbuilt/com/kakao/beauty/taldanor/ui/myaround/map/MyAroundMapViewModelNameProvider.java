package com.kakao.beauty.taldanor.ui.myaround.map;

/**
 * Provides the key name of {@link com.kakao.beauty.taldanor.ui.myaround.map.MyAroundMapViewModel}.
 */
public final class MyAroundMapViewModelNameProvider implements tg.a_2 {
  public static String getViewModelName() {
      // Returns the same key as MyAroundMapViewModelNames, after it passes through sg.d.d.
      return sg.d.d(MyAroundMapViewModelNames.getViewModelName());
  }
}
