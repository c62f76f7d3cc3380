/*
 * Declares the one method through which a component injects MainActivity's dependencies.
 */
package com.kakao.beauty.taldanor.ui.main;

public interface MainActivityInjector {
  void inject(MainActivity mainActivity);
}
