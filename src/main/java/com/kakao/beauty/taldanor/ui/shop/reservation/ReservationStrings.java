/*
 * Lists the string resource ids for reservation notices and labels, from cancellation warnings to
 * price text.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class ReservationStrings {
  /**
   * The four notices are separate entries; the code that reads them picks one per case, such as an
   * esthetic consultation or an event time.
   */
  public static final int DEFAULT_MESSAGE = R.string.reservation_request_cancellation_warning;
  public static final int ESTHETIC_DENY_MESSAGE = R.string.reservation_request_esthetic_consulting_cancellation_warning;
  public static final int ESTHETIC_MESSAGE = R.string.reservation_request_esthetic_consulting_not_cancelable;
  public static final int EVENT_MESSAGE = R.string.reservation_request_event_time_notice;
  public static final int PRICE_WITH_CURRENCY = R.string.price_with_currency;
  public static final int dateInfoMessage = R.string.date_info_message;
  public static final int helpMessage = R.string.help_message;
  public static final int member = R.string.member;
}
