package com.kakao.beauty.taldanor.ui.shop.detail;

/** Resource ids this package names through its own R; the values are the app's. */
public final class R {
  public static final class layout {
    public static final int shop_tabs = com.kakao.beauty.taldanor.R.layout.fragment_shop_menu_list;
  }

  public static final class string {
    public static final int confirm = com.kakao.beauty.taldanor.R.string.confirm;
    public static final int description_pick_menu = com.kakao.beauty.taldanor.R.string.description_pick_menu;
    public static final int is_pick_menu = com.kakao.beauty.taldanor.R.string.is_pick_menu;
  }
}
