/*
 * Copies the drawable resource ids of the reservation screens into named constants. These cover
 * four header backgrounds, three card icons, four quick reservation images, a survey banner, the
 * detail toolbar background and several small icons. Each field copies one id from R.drawable,
 * under a name that often differs from the resource's.
 */
package com.kakao.beauty.taldanor.ui.reservation;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class ReservationDrawables {
  /**
   * Holds the id of the ic_reservation_quick_edit drawable.
   */
  public static final int RadiusSelected = R.drawable.ic_reservation_quick_edit;
  public static final int arrowIcon = R.drawable.ic_reservation_arrow;
  /**
   * The four header backgrounds are default, in progress, request and scheduled, each a
   * bg_reservation_header_ drawable.
   */
  public static final int bg_header_default = R.drawable.bg_reservation_header_default;
  public static final int bg_header_in_progress = R.drawable.bg_reservation_header_in_progress;
  public static final int bg_header_request = R.drawable.bg_reservation_header_request;
  public static final int bg_header_scheduled = R.drawable.bg_reservation_header_scheduled;
  public static final int designerSurveyBanner = R.drawable.img_designer_survey_banner;
  /**
   * Card icons for the alert, default and scheduled cases.
   */
  public static final int icon_card_alert = R.drawable.ic_reservation_card_alert;
  public static final int icon_card_default = R.drawable.ic_reservation_card_default;
  public static final int icon_card_scheduled = R.drawable.ic_reservation_card_scheduled;
  public static final int likeIcon = R.drawable.ic_like;
  /**
   * The four quick reservation images are far, front, middle and near.
   */
  public static final int quickReservationImageFar = R.drawable.img_quick_reservation_far;
  public static final int quickReservationImageFront = R.drawable.img_quick_reservation_front;
  public static final int quickReservationImageMiddle = R.drawable.img_quick_reservation_middle;
  public static final int quickReservationImageNear = R.drawable.img_quick_reservation_near;
  /**
   * Holds the id of the bg_reservation_detail_toolbar drawable.
   */
  public static final int reservation_detail_toolbar_style = R.drawable.bg_reservation_detail_toolbar;
  public static final int searchIcon = R.drawable.ic_search;
}
