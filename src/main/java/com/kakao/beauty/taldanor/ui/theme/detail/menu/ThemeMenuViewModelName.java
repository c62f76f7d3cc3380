/*
 * Holds the theme menu ViewModel's fully qualified class name as a constant string.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.menu;

public final class ThemeMenuViewModelName {
  public static String getClassName() {
    return "com.kakao.beauty.taldanor.ui.theme.detail.menu.ThemeMenuViewModel";
  }
}
