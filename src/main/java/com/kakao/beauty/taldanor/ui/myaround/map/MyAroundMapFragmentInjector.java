package com.kakao.beauty.taldanor.ui.myaround.map;

/**
 * Injects the members of {@link com.kakao.beauty.taldanor.ui.myaround.map.MyAroundMapFragment}.
 */
public interface MyAroundMapFragmentInjector {
  /**
   * Called at most once per fragment, from injectIfNeeded in Hilt_MyAroundMapFragment.
   */
  void inject(MyAroundMapFragment myAroundMapFragment);
}
