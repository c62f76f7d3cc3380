package com.kakao.beauty.taldanor.ui.shop.detail;

/** Resource ids this package names through its own R; the values are the app's. */
public final class R {
  public static final class layout {
    public static final int shop_tabs = com.kakao.beauty.taldanor.R.layout.fragment_shop_menu_list;
    public static final int shop_detail = com.kakao.beauty.taldanor.R.layout.fragment_shop_detail;
    public static final int shop_fragment_container = com.kakao.beauty.taldanor.R.layout.fragment_shop_home;
  }

  public static final class fraction {
    public static final int shop_detail_header_ratio = com.kakao.beauty.taldanor.R.fraction.shop_detail_header_ratio;
  }

  public static final class dimen {
    public static final int shop_home_bottom_margin = com.kakao.beauty.taldanor.R.dimen.shop_home_bottom_margin;
  }

  public static final class integer {
    public static final int style_column_count = com.kakao.beauty.taldanor.R.integer.shop_style_column_count;
  }

  public static final class array {
    public static final int shop_home_more_menu = com.kakao.beauty.taldanor.R.array.shop_detail_more_menu;
  }

  public static final class string {
    public static final int confirm = com.kakao.beauty.taldanor.R.string.confirm;
    public static final int description_pick_menu = com.kakao.beauty.taldanor.R.string.description_pick_menu;
    public static final int is_pick_menu = com.kakao.beauty.taldanor.R.string.is_pick_menu;
    public static final int shop_detail_home_tab_label = com.kakao.beauty.taldanor.R.string.shop_detail_home_tab_label;
    public static final int shop_detail_menu_tab_label = com.kakao.beauty.taldanor.R.string.shop_detail_menu_tab_label;
    public static final int shop_detail_esthetician_tab_label = com.kakao.beauty.taldanor.R.string.shop_detail_esthetician_tab_label;
    public static final int shop_detail_designer_tab_label = com.kakao.beauty.taldanor.R.string.shop_detail_designer_tab_label;
    public static final int shop_detail_style_tab_label = com.kakao.beauty.taldanor.R.string.shop_detail_style_tab_label;
    public static final int shop_detail_review_tab_label = com.kakao.beauty.taldanor.R.string.shop_detail_review_tab_label;
    public static final int more_report = com.kakao.beauty.taldanor.R.string.review_menu_report;
    public static final int designer_esthetic = com.kakao.beauty.taldanor.R.string.designer_esthetic;
    public static final int designer = com.kakao.beauty.taldanor.R.string.designer;
    public static final int show_total_designer_esthetic = com.kakao.beauty.taldanor.R.string.show_total_designer_esthetic;
    public static final int show_total_designer = com.kakao.beauty.taldanor.R.string.show_total_designer;
    public static final int magazine = com.kakao.beauty.taldanor.R.string.magazine;
    public static final int format_customer_review = com.kakao.beauty.taldanor.R.string.format_customer_review;
    public static final int product_special = com.kakao.beauty.taldanor.R.string.product_special;
    public static final int show_total_menu = com.kakao.beauty.taldanor.R.string.show_total_menu;
    public static final int review_more_delete = com.kakao.beauty.taldanor.R.string.review_menu_delete;
    public static final int review_more_block = com.kakao.beauty.taldanor.R.string.review_menu_block;
    public static final int review_more_unblock = com.kakao.beauty.taldanor.R.string.review_menu_unblock;
    public static final int review_gallery_show_total_style_text = com.kakao.beauty.taldanor.R.string.review_gallery_show_total_style_text;
    public static final int style = com.kakao.beauty.taldanor.R.string.style;
    public static final int show_total_style = com.kakao.beauty.taldanor.R.string.show_total_style;
    public static final int show_total_video_in_youtube = com.kakao.beauty.taldanor.R.string.show_total_video_in_youtube;
  }
}
