package com.kakao.beauty.taldanor.ui.home.v2;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class HomeStrings {
  public static final int BADGE_TITLE = R.string.badge_title;
  public static final int STYLE_BOOK = R.string.style_book;
  public static final int aroundBookableShopsTitle = R.string.around_bookable_shops_title;
  public static final int aroundShopsTitle = R.string.v2_around_shops_title;
  public static final int deleteAll = R.string.delete_all;
  public static final int delete_all = R.string.delete_all;
  public static final int emptyMenuMessage = R.string.empty_menu_message;
  public static final int favoriteLocationLabel = R.string.favorite_location_label;
  public static final int hairStylesTitle = R.string.hair_styles_title;
  public static final int locationEmptyHighlight = R.string.location_empty_highlight;
  public static final int locationEmptyPrefix = R.string.location_empty_prefix;
  public static final int locationEmptySuffix = R.string.location_empty_suffix;
  public static final int locationEmptyTitle = R.string.location_empty_title;
  public static final int locationFooterLabel = R.string.location_footer_label;
  public static final int locationHeaderLabel = R.string.location_header_label;
  public static final int locationSubtitle = R.string.location_subtitle;
  public static final int moreLabel = R.string.more_label;
  public static final int nailMoreButton = R.string.nail_more_button;
  public static final int nailRecommendTitle = R.string.nail_recommend_title;
  public static final int nailStylesTitle = R.string.nail_styles_title;
  public static final int newOpenShopHairTitle = R.string.new_open_shop_hair_title;
  public static final int newOpenShopTitle = R.string.new_open_shop_title;
  public static final int popularDesignersTitle = R.string.popular_designers_title;
  public static final int popularShopHeader = R.string.popular_shop_header;
  public static final int popularShopsTitle = R.string.popular_shops_title;
  public static final int profileCardDescription = R.string.profile_card_description;
  public static final int profileCardTitle = R.string.profile_card_title;
  public static final int recent = R.string.recent;
  public static final int recentViewedMenus = R.string.recent_viewed_menus;
  public static final int recentViewedStyles = R.string.recent_viewed_styles;
  public static final int recommendMenusTitle = R.string.recommend_menus_title;
  public static final int recommendTitleWithNickname = R.string.recommend_title_with_nickname;
  public static final int recommend_menu_title = R.string.recommend_menu_title;
  public static final int styleMoreButton = R.string.style_more_button;
  public static final int styleTagFormat = R.string.style_tag_format;
  public static final int tagLabelFormat = R.string.tag_label_format;
  public static final int welcomeMessageFormat = R.string.welcome_message_format;
}
