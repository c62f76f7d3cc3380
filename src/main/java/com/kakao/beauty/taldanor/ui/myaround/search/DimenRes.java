/*
 * Dimension ids used by the My Around search views: start and end offsets for two refresh
 * indicators, plus a button elevation and an image dialog corner radius.
 */
package com.kakao.beauty.taldanor.ui.myaround.search;

import com.kakao.beauty.taldanor.R;

/** Resource ids used by the app's views. */
public final class DimenRes {
  public static final int follow_refresh_top_end = R.dimen.follow_refresh_top_end;
  public static final int follow_refresh_top_start = R.dimen.follow_refresh_top_start;
  public static final int my_around_refresh_offset_end = R.dimen.my_around_refresh_offset_end;
  public static final int my_around_refresh_offset_start = R.dimen.my_around_refresh_offset_start;
  /**
   * Written with the full package name, these two read the same R as the import.
   */
  public static final int buttonElevation = com.kakao.beauty.taldanor.R.dimen.button_elevation;
  public static final int image_dialog_corner_radius = com.kakao.beauty.taldanor.R.dimen.image_dialog_corner_radius;
}
