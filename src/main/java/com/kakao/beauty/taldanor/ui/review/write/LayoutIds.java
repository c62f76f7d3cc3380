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
  public static final int fragment_detail_review = R.layout.fragment_detail_review;
  public static final int DETAIL_REVIEW = R.layout.fragment_detail_review;
  public static final int RESERVATION_INFO = R.layout.include_reservation_info;
  public static final int REVIEW_RATING = R.layout.include_review_rating2;
  public static final int item_photo_empty_view = R.layout.item_photo_empty_view;
  public static final int item_photo_inserted_view = R.layout.item_photo_inserted_view;
  public static final int item_photo_loading_view = R.layout.item_photo_loading_view;
  public static final int EMPTY_ITEM = R.layout.item_photo_empty_view;
  public static final int INSERTED_ITEM = R.layout.item_photo_inserted_view;
  public static final int ADD_ITEM = R.layout.item_photo_loading_view;
}
