/*
 * Collects the R.string handles that the shop detail screens show, from business-hours labels to
 * review dialog texts. Each field is a resource id; the text comes from Context.getString and
 * follows the device locale.
 */
package com.kakao.beauty.taldanor.ui.shop.detail;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class ShopDetailStrings {
  public static final int BUSINESS_HOURS = R.string.business_hours;
  public static final int BUSINESS_HOURS_NON_WORKING = R.string.business_hours_non_working;
  /**
   * BUSINESS_HOURS_OPEN and BUSINESS_HOURS_NON_WORKING are separate resources, so open and closed
   * days get their own text.
   */
  public static final int BUSINESS_HOURS_OPEN = R.string.business_hours_open;
  public static final int COLLAPSED_TITLE = R.string.collapsed_title;
  public static final int COUPON_DOWNLOAD_LABEL = R.string.coupon_download_label;
  public static final int NO_CATEGORY = R.string.no_category;
  public static final int RATING_BUTTON = R.string.rating_button;
  public static final int all = R.string.all;
  public static final int block = R.string.block;
  public static final int cancel = R.string.cancel;
  /**
   * The category, designer and esthetic designer fallbacks are distinct entries; the code that
   * reads them decides which one a screen shows.
   */
  public static final int categoryFallback = R.string.category_fallback;
  public static final int delete = R.string.delete;
  public static final int designerFallback = R.string.designer_fallback;
  public static final int estheticDesignerFallback = R.string.esthetic_designer_fallback;
  public static final int female = R.string.female;
  public static final int male = R.string.male;
  public static final int message_review_delete = R.string.message_review_delete;
  public static final int nailCare = R.string.nail_care;
  public static final int other = R.string.other;
  public static final int pedicure = R.string.pedicure;
  /**
   * The block and unblock dialog messages are separate resources from the block and unblock button
   * labels, so each text can change alone.
   */
  public static final int review_author_block_dialog_message = R.string.review_author_block_dialog_message;
  public static final int review_author_unblock_dialog_message = R.string.review_author_unblock_dialog_message;
  public static final int unblock = R.string.unblock;
}
