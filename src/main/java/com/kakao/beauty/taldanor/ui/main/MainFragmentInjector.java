/*
 * Declares the one method through which a component injects a MainFragment's dependencies.
 */
package com.kakao.beauty.taldanor.ui.main;

public interface MainFragmentInjector {
  void inject(MainFragment mainFragment);
}
