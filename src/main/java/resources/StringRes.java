package resources;

import com.kakao.beauty.taldanor.R;

public final class StringRes {
  /**
   * Titles of the My tab's list entries; the ids come from the generated R class.
   */
  public static final int myFavorite = R.string.my_list_my_favorite;

  public static final int notice = R.string.my_list_notice;

  public static final int serviceCenter = R.string.my_list_service_center;

  public static final int reservation = R.string.my_list_reservation;

  public static final int review = R.string.my_list_review;

  public static final int coupon = R.string.my_list_coupon;

  public static final int payment = R.string.my_list_payment;

  public static final int setting = R.string.my_list_setting;

  public static final int terms = R.string.my_list_terms;

  public static final int event = R.string.my_list_event;
}
