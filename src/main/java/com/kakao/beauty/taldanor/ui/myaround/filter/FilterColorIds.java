/*
 * Colour resource ids of the around-search filters: singleValueTrack and activeTrack for tracks,
 * then active and inactive pairs for the filter icon, text and stroke, with each pair held as two
 * separate resources.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter;

import com.kakao.beauty.taldanor.R;

/** Colours of the around-search filters. */
public final class FilterColorIds {
  public static final int singleValueTrack = R.color.filter_single_value_track;
  public static final int activeTrack = R.color.filter_active_track;
  public static final int filter_icon_active = R.color.filter_icon_active;
  public static final int filter_icon_inactive = R.color.filter_icon_inactive;
  public static final int filter_text_active = R.color.filter_text_active;
  public static final int filter_text_inactive = R.color.filter_text_inactive;
  public static final int filter_stroke_active = R.color.filter_stroke_active;
  public static final int filter_stroke_inactive = R.color.filter_stroke_inactive;
}
