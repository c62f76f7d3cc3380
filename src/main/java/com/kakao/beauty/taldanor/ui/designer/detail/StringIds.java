/*
 * Gives the designer detail screens short names for string resources, each copied from the app's
 * R.string. The single-type import of the app's R shadows the R class declared in this package,
 * whose string class holds only four names, so the short R used here reaches the app's strings.
 * Names mix upper-case, camel and snake styles, and related texts often sit in separate resources
 * for each place they appear.
 */
package com.kakao.beauty.taldanor.ui.designer.detail;

import com.kakao.beauty.taldanor.R;

/** String ids used by the app's views, as resource ids. */
public final class StringIds {
  /**
   * BLOCK_AUTHOR and UNBLOCK_AUTHOR are separate resources from block, unblock, review_menu_block
   * and review_menu_unblock, so editing one of these texts leaves the others as they are.
   */
  public static final int BLOCK_AUTHOR = R.string.block_author;
  public static final int DEFAULT_CATEGORY = R.string.default_category;
  public static final int DELETE_REVIEW = R.string.delete_review;
  public static final int REVIEW_DETAIL = R.string.review_detail;
  public static final int UNBLOCK_AUTHOR = R.string.unblock_author;
  public static final int block = R.string.block;
  public static final int blockDialogMessage = R.string.block_dialog_message;
  public static final int businessHoursDefaultTitle = R.string.business_hours_default_title;
  public static final int businessHoursNonWorkingDayTitle = R.string.business_hours_non_working_day_title;
  public static final int businessHoursOpenTitle = R.string.business_hours_open_title;
  /**
   * cancel and delete, like the confirm string in this package's own R, point at the app's shared
   * strings, so editing their text changes every screen that reads them.
   */
  public static final int cancel = R.string.cancel;
  public static final int couponDownloadLabel = R.string.coupon_download_label;
  public static final int delete = R.string.delete;
  public static final int designer_recommend_menu = R.string.designer_recommend_menu;
  public static final int designer_style_title = R.string.designer_style_title;
  public static final int designer_magazine_title = R.string.designer_magazine_title;
  /**
   * fallbackCategoryLabel and DEFAULT_CATEGORY are two different resources; which text a screen
   * shows depends on which field its code reads.
   */
  public static final int fallbackCategoryLabel = R.string.fallback_category_label;
  public static final int format_customer_review = R.string.format_customer_review;
  public static final int homeTabLabel = R.string.home_tab_label;
  public static final int menuTabLabel = R.string.menu_tab_label;
  public static final int messageEmptyReview = R.string.message_empty_review;
  public static final int messageReviewDelete = R.string.message_review_delete;
  public static final int message_empty_designer_pick_menu = R.string.message_empty_designer_pick_menu;
  public static final int moreMenuItem = R.string.more_menu_item;
  public static final int reviewTabLabel = R.string.review_tab_label;
  public static final int review_menu_block = R.string.review_menu_block;
  public static final int review_menu_delete = R.string.review_menu_delete;
  public static final int review_menu_edit = R.string.review_menu_edit;
  public static final int review_menu_unblock = R.string.review_menu_unblock;
  public static final int review_show_total_text = R.string.review_show_total_text;
  public static final int show_total_recommend_menu = R.string.show_total_recommend_menu;
  public static final int show_total_style = R.string.show_total_style;
  public static final int show_total_video_in_youtube = R.string.show_total_video_in_youtube;
  public static final int styleCategoryAll = R.string.style_category_all;
  public static final int styleCategoryFemale = R.string.style_category_female;
  public static final int styleCategoryMale = R.string.style_category_male;
  public static final int styleTabLabel = R.string.style_tab_label;
  public static final int unblock = R.string.unblock;
  public static final int unblockDialogMessage = R.string.unblock_dialog_message;
  /**
   * The full class name resolves to the same app R as the import above, so this field behaves like
   * the rest.
   */
  public static final int COUPON_EXPIRED_DATE = com.kakao.beauty.taldanor.R.string.coupon_expired_date;
}
