/*
 * Keeps the theme shop ViewModel's fully qualified class name as a constant string.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.shop;

public final class ThemeShopViewModelName {
  public static String getClassName() {
    return "com.kakao.beauty.taldanor.ui.theme.detail.shop.ThemeShopViewModel";
  }
}
