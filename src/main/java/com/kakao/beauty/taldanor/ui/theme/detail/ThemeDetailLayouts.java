/*
 * Gives the theme header, location info, menu and shop layouts short names here, each holding the
 * app's R.layout id for that resource.
 */
package com.kakao.beauty.taldanor.ui.theme.detail;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class ThemeDetailLayouts {
  public static final int themeCommonHeader = R.layout.include_theme_common_header;
  public static final int themeCommonLocationInfo = R.layout.include_theme_common_location_info;
  public static final int themeMenu = R.layout.fragment_theme_menu;
  public static final int themeShop = R.layout.fragment_theme_shop;
}
