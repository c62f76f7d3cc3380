/*
 * String resource ids for the menu detail package, read from R.string under names that mostly
 * follow the resource names. The list includes dialog texts, tab labels, option labels and
 * numbered label and toggle lines.
 */
package com.kakao.beauty.taldanor.ui.menu.detail;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class MenuDetailStrings {
  /**
   * block and unblock, together with their dialog messages, form two matching pairs, and
   * review_block_author and review_unblock_author mirror them.
   */
  public static final int block = R.string.block;
  public static final int blockDialogMessage = R.string.block_dialog_message;
  public static final int cancel = R.string.cancel;
  public static final int couponDownloadLabel = R.string.coupon_download_label;
  public static final int delete = R.string.delete;
  public static final int deleteMessage = R.string.delete_message;
  /**
   * designer_all and esthetician_all are separate strings, one for each kind of staff list.
   */
  public static final int designer_all = R.string.designer_all;
  public static final int estheticOptionLabel = R.string.esthetic_option_label;
  public static final int esthetician_all = R.string.esthetician_all;
  /**
   * The label fields run from one to four, but they are listed here in alphabetical order, so the
   * numbers, not the order of lines, tell them apart.
   */
  public static final int labelFourText = R.string.label_four_text;
  public static final int labelOneText = R.string.label_one_text;
  public static final int labelThreeText = R.string.label_three_text;
  public static final int labelTwoText = R.string.label_two_text;
  public static final int login_required = R.string.login_required;
  public static final int menu_detail_info_tab_label = R.string.menu_detail_info_tab_label;
  public static final int menu_detail_report = R.string.menu_detail_report;
  public static final int menu_detail_review_tab_label = R.string.menu_detail_review_tab_label;
  public static final int message_select_designer = R.string.message_select_designer;
  public static final int monthly_price_info = R.string.monthly_price_info;
  public static final int nailOptionLabel = R.string.nail_option_label;
  public static final int optionLabel = R.string.option_label;
  /**
   * Holds the required_minute_with_unit string. Any arguments depend on that resource's text.
   */
  public static final int requiredMinuteWithUnit = R.string.required_minute_with_unit;
  public static final int review_block_author = R.string.review_block_author;
  public static final int review_delete = R.string.review_delete;
  public static final int review_report = R.string.review_report;
  public static final int review_unblock_author = R.string.review_unblock_author;
  public static final int select_length = R.string.select_length;
  public static final int shopLicenseContents1 = R.string.shop_license_contents1;
  public static final int shopLicenseContents2 = R.string.shop_license_contents2;
  public static final int timeSaleDescription = R.string.time_sale_description;
  public static final int timeSaleTitle = R.string.time_sale_title;
  /**
   * The four toggle lines, like the labels, are listed alphabetically rather than by number.
   */
  public static final int toggleLineFour = R.string.toggle_line_four;
  public static final int toggleLineOne = R.string.toggle_line_one;
  public static final int toggleLineThree = R.string.toggle_line_three;
  public static final int toggleLineTwo = R.string.toggle_line_two;
  public static final int unblock = R.string.unblock;
  public static final int unblockDialogMessage = R.string.unblock_dialog_message;
  /**
   * Holds the zero_price_label string.
   */
  public static final int zeroPriceLabel = R.string.zero_price_label;
}
