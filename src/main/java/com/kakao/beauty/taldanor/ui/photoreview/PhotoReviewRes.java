/*
 * Copies the string resource ids of the photo review screens into named constants. Each field
 * holds one id from R.string and looks nothing up; the text is resolved only when a caller passes
 * the id to a Context or Resources.
 */
package com.kakao.beauty.taldanor.ui.photoreview;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class PhotoReviewRes {
  public static final int authorBlockDialogMessage = R.string.author_block_dialog_message;
  /**
   * block, blockMenu and menuBlock point at three different string resources, as reportMenu and
   * menuReport point at two. Each one keeps its own text.
   */
  public static final int block = R.string.block;
  public static final int blockMenu = R.string.block_menu;
  public static final int cancel = R.string.cancel;
  public static final int menuBlock = R.string.menu_block;
  public static final int menuReport = R.string.menu_report;
  public static final int photoReviewTitle = R.string.photo_review_title;
  public static final int reportMenu = R.string.report_menu;
  public static final int totalIndex = R.string.total_index;
}
