/*
 * Casting target that Hilt_MenuInfoFragment.inject uses to fill a MenuInfoFragment's members.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.info;

public interface MenuInfoFragmentInjector {
  void inject(MenuInfoFragment fragment);
}
