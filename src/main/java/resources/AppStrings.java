/*
 * Int constants that alias string resource ids from the app's R class for the footer, the notice
 * label, the favourites screens and common dialog words, so other code reads them by these names.
 * The field names here need not match the resource names, so look a string up by the resource it
 * holds, not by the constant's name.
 */
package resources;

import com.kakao.beauty.taldanor.R;

public final class AppStrings {
  /**
   * String resource aliases of the shared Compose parts; the ids come from the generated R class.
   */
  public static final int policy = R.string.footer_policy;

  /**
   * Named highlightPrivacy but holds footer_privacy.
   */
  public static final int highlightPrivacy = R.string.footer_privacy;

  /**
   * Named fairTradeCommission but holds footer_business_info.
   */
  public static final int fairTradeCommission = R.string.footer_business_info;

  /**
   * The footer description comes as three separate resources, first to third, each with its own
   * id.
   */
  public static final int footerDescriptionFirst = R.string.footer_description_first;

  public static final int footerDescriptionSecond = R.string.footer_description_second;

  public static final int footerDescriptionThird = R.string.footer_description_third;

  public static final int illegalCrawling = R.string.footer_illegal_crawling;

  /**
   * Holds the shared common_notice_label string, not a footer resource.
   */
  public static final int notice = R.string.common_notice_label;

  // Favourite shops screen
  public static final int favorite_shops_title = R.string.favorite_shops_title;

  /**
   * Holds confirm_delete_favorite_shop, despite the message-style field name.
   */
  public static final int favorite_shop_delete_message = R.string.confirm_delete_favorite_shop;

  /**
   * Holds empty_favorite_shop; the field name puts the words in another order.
   */
  public static final int favorite_shops_empty = R.string.empty_favorite_shop;

  public static final int favoriteShopsHeader = R.string.favorite_shops_header;

  public static final int favoriteDesignersHeader = R.string.favorite_designers_header;

  public static final int favoriteMenusTitle = R.string.favorite_menu_title;

  public static final int addLength = R.string.add_length;

  public static final int confirm = R.string.confirm;

  public static final int cancel = R.string.cancel;

  /**
   * The inactive-favourite message is split into start, highlight and end resources, each with its
   * own id.
   */
  public static final int inactiveFavoriteMessageStart = R.string.inactive_favorite_message_start;

  public static final int inactiveFavoriteMessageHighlight = R.string.inactive_favorite_message_highlight;

  public static final int inactiveFavoriteMessageEnd = R.string.inactive_favorite_message_end;
  /**
   * From here on the ids are read through the fully qualified R, which is the same class as the
   * import above, so the values come from the same source.
   */
  public static final int emptyMessage = com.kakao.beauty.taldanor.R.string.empty_message;
  public static final int favoriteMagazineDeleteMessage = com.kakao.beauty.taldanor.R.string.favorite_magazine_delete_message;
  public static final int favoriteMagazines = com.kakao.beauty.taldanor.R.string.favorite_magazines;
  public static final int designer = com.kakao.beauty.taldanor.R.string.designer;
  public static final int female = com.kakao.beauty.taldanor.R.string.female;
  public static final int male = com.kakao.beauty.taldanor.R.string.male;
  public static final int favoriteStylesHeader = com.kakao.beauty.taldanor.R.string.favorite_styles_header;
  public static final int unavailable = com.kakao.beauty.taldanor.R.string.unavailable;
}
