/*
 * Each constant gives a code name to one home_ string resource id. Most names are the resource
 * name in camel case without the home_ prefix, while a few keep upper case or underscores, and two
 * names share one id.
 */
package com.kakao.beauty.taldanor.ui.home.v2;

import com.kakao.beauty.taldanor.R;

/** String ids used by the home tab, as resource ids. */
public final class HomeStrings {
  public static final int BADGE_TITLE = R.string.home_badge_title;
  public static final int STYLE_BOOK = R.string.home_style_book;
  public static final int aroundBookableShopsTitle = R.string.home_around_bookable_shops_title;
  /**
   * aroundShopsTitle is a separate resource from aroundBookableShopsTitle above.
   */
  public static final int aroundShopsTitle = R.string.home_around_shops_title;
  public static final int deleteAll = R.string.home_delete_all;
  /**
   * delete_all holds the same id as deleteAll, so both give the same text.
   */
  public static final int delete_all = R.string.home_delete_all;
  public static final int emptyMenuMessage = R.string.home_empty_menu_message;
  public static final int favoriteLocationLabel = R.string.home_favorite_location_label;
  public static final int hairStylesTitle = R.string.home_hair_styles_title;
  public static final int locationEmptyHighlight = R.string.home_location_empty_highlight;
  public static final int locationEmptyPrefix = R.string.home_location_empty_prefix;
  public static final int locationEmptySuffix = R.string.home_location_empty_suffix;
  public static final int locationEmptyTitle = R.string.home_location_empty_title;
  public static final int locationFooterLabel = R.string.home_location_footer_label;
  public static final int locationHeaderLabel = R.string.home_location_header_label;
  public static final int locationSubtitle = R.string.home_location_subtitle;
  public static final int moreLabel = R.string.home_more_label;
  public static final int nailMoreButton = R.string.home_nail_more_button;
  public static final int nailRecommendTitle = R.string.home_nail_recommend_title;
  public static final int nailStylesTitle = R.string.home_nail_styles_title;
  public static final int newOpenShopHairTitle = R.string.home_new_open_shop_hair_title;
  public static final int newOpenShopTitle = R.string.home_new_open_shop_title;
  public static final int popularDesignersTitle = R.string.home_popular_designers_title;
  public static final int popularShopHeader = R.string.home_popular_shop_header;
  public static final int popularShopsTitle = R.string.home_popular_shops_title;
  public static final int profileCardDescription = R.string.home_profile_card_description;
  public static final int profileCardTitle = R.string.home_profile_card_title;
  /**
   * recent is its own resource, home_recent, separate from recentViewedMenus and
   * recentViewedStyles.
   */
  public static final int recent = R.string.home_recent;
  public static final int recentViewedMenus = R.string.home_recent_viewed_menus;
  public static final int recentViewedStyles = R.string.home_recent_viewed_styles;
  public static final int recommendMenusTitle = R.string.home_recommend_menus_title;
  public static final int recommendTitleWithNickname = R.string.home_recommend_title_with_nickname;
  /**
   * recommend_menu_title is home_recommend_menu_title, a different resource from
   * recommendMenusTitle's home_recommend_menus_title.
   */
  public static final int recommend_menu_title = R.string.home_recommend_menu_title;
  public static final int styleMoreButton = R.string.home_style_more_button;
  /**
   * styleTagFormat and tagLabelFormat are separate resources, home_style_tag_format and
   * home_tag_label_format.
   */
  public static final int styleTagFormat = R.string.home_style_tag_format;
  public static final int tagLabelFormat = R.string.home_tag_label_format;
  public static final int welcomeMessageFormat = R.string.home_welcome_message_format;
}
