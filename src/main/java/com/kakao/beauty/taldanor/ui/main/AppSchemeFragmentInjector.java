/*
 * Declares the one method through which a component injects an AppSchemeFragment's dependencies.
 */
package com.kakao.beauty.taldanor.ui.main;

public interface AppSchemeFragmentInjector {
  void inject(AppSchemeFragment appSchemeFragment);
}
