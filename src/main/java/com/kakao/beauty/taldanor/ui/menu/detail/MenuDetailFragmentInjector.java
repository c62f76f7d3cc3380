/*
 * Declares the one method through which a component injects a MenuDetailFragment's dependencies.
 */
package com.kakao.beauty.taldanor.ui.menu.detail;

public interface MenuDetailFragmentInjector {
  void inject(MenuDetailFragment menuDetailFragment);
}
