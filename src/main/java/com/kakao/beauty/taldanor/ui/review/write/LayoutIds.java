package com.kakao.beauty.taldanor.ui.review.write;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class LayoutIds {
  public static final int REPLY_TEMP = R.layout.include_reply_temp;
  public static final int REVIEW_OPTIONS = R.layout.fragment_app_review_write_request_dialog;
  public static final int fragment_app_review_write_request_dialog = R.layout.fragment_app_review_write_request_dialog;
  public static final int include_reply_temp = R.layout.include_reply_temp;
  public static final int fragment_review_write = R.layout.fragment_review_write;
  public static final int reviewWrite = R.layout.fragment_review_write;
  public static final int include_reservation_info = R.layout.include_reservation_info;
  public static final int reservationInfo = R.layout.include_reservation_info;
  public static final int include_review_rating2 = R.layout.include_review_rating2;
  public static final int reviewRating2 = R.layout.include_review_rating2;
}
