/*
 * Copies the resource ids of the reservation screens into named constants. These cover borders,
 * card title and subtitle tones, dividers, a highlight and three status tones. Each resource name
 * is the field's name in snake_case with a reservation_ prefix.
 */
package com.kakao.beauty.taldanor.ui.reservation;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class ReservationColors {
  public static final int border = R.color.reservation_border;
  /**
   * The card title and the card subtitle each come as an active id and an inactive id.
   */
  public static final int card_subtitle_active = R.color.reservation_card_subtitle_active;
  public static final int card_subtitle_inactive = R.color.reservation_card_subtitle_inactive;
  public static final int card_title_active = R.color.reservation_card_title_active;
  public static final int card_title_inactive = R.color.reservation_card_title_inactive;
  public static final int circleBorder = R.color.reservation_circle_border;
  public static final int divider_collapsed = R.color.reservation_divider_collapsed;
  public static final int divider_expanded = R.drawable.reservation_divider_expanded;
  public static final int highlight = R.color.reservation_highlight;
  /**
   * Three status ids: canceled, default and end.
   */
  public static final int status_canceled = R.color.reservation_status_canceled;
  public static final int status_default = R.color.reservation_status_default;
  public static final int status_end = R.color.reservation_status_end;
}
