/*
 * Declares the method through which the Hilt component injects the theme menu fragment's fields.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.menu;

public interface ThemeMenuFragmentInjector {
  void injectThemeMenuFragment(ThemeMenuFragment themeMenuFragment);
}
