package com.kakao.beauty.taldanor.ui.designer.detail;

/** Resource ids this package names through its own R; the values are the app's. */
public final class R {
  public static final class dimen {
    public static final int designer_empty_message_padding_top = com.kakao.beauty.taldanor.R.dimen.designer_empty_message_padding_top;
  }

  public static final class layout {
    public static final int fragment_designer_menu_list = com.kakao.beauty.taldanor.R.layout.fragment_designer_menu_list;
  }

  public static final class string {
    public static final int confirm = com.kakao.beauty.taldanor.R.string.confirm;
    public static final int description_pick_menu = com.kakao.beauty.taldanor.R.string.description_pick_menu;
    public static final int is_pick_menu = com.kakao.beauty.taldanor.R.string.is_pick_menu;
    public static final int message_empty_designer_menu = com.kakao.beauty.taldanor.R.string.message_empty_designer_menu;
  }
}
