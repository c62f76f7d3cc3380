/*
 * Copies the string resource ids used by the reservation request screens into named constants.
 * Each field holds the R.string id of the matching snake_case resource.
 */
package com.kakao.beauty.taldanor.ui.reservation.request;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class RequestStringResources {
  /**
   * This is the same R.string.cancel id as PhotoReviewRes.cancel, so editing that text changes it
   * in both places.
   */
  public static final int cancel = R.string.cancel;
  public static final int cancelTitle = R.string.cancel_title;
  public static final int confirm = R.string.confirm;
  public static final int formatReservationChange = R.string.format_reservation_change;
  public static final int messageSecure = R.string.message_secure;
  public static final int careerYearFormat = R.string.career_year_format;
}
