/*
 * Copies the string resource ids of the reservation request warnings and notice into constants.
 * Each name is the resource name, upper-cased and without its reservation_request_ prefix.
 */
package com.kakao.beauty.taldanor.ui.reservation.request;

import com.kakao.beauty.taldanor.R;

/** Messages of the reservation request warnings, as string resource ids. */
public final class ReservationMessageCode {
  public static final int CANCELLATION_WARNING = R.string.reservation_request_cancellation_warning;
  /**
   * The esthetic consulting pair holds its own cancellation warning and not-cancelable message,
   * apart from the general CANCELLATION_WARNING.
   */
  public static final int ESTHETIC_CONSULTING_CANCELLATION_WARNING = R.string.reservation_request_esthetic_consulting_cancellation_warning;
  public static final int ESTHETIC_CONSULTING_NOT_CANCELABLE = R.string.reservation_request_esthetic_consulting_not_cancelable;
  public static final int EVENT_TIME_NOTICE = R.string.reservation_request_event_time_notice;
}
