/*
 * Declares the method the Hilt component uses to inject the theme shop fragment's fields.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.shop;

public interface ThemeShopFragmentInjector {
  void injectThemeShopFragment(ThemeShopFragment themeShopFragment);
}
