/*
 * String ids for the payment and reservation-complete screens: the completion title, home and
 * reservation-detail button texts, the around-shops title, the coupon discount amount, and
 * category names with coupon titles and descriptions.
 */
package com.kakao.beauty.taldanor.ui.payment;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class PaymentStringIds {
  public static final int aroundShopsTitle = R.string.payment_around_shops_title;
  public static final int couponDiscountAmount = R.string.coupon_discount_amount;
  /**
   * Hair and esthetic each have a name string plus a coupon title and description, while nail has
   * only the coupon title and description here.
   */
  public static final int esthetic = R.string.esthetic;
  public static final int estheticCouponDescription = R.string.esthetic_coupon_description;
  public static final int estheticCouponTitle = R.string.esthetic_coupon_title;
  public static final int hair = R.string.hair;
  public static final int hairCouponDescription = R.string.hair_coupon_description;
  public static final int hairCouponTitle = R.string.hair_coupon_title;
  public static final int homeButtonText = R.string.home_button_text;
  public static final int nailCouponDescription = R.string.nail_coupon_description;
  public static final int nailCouponTitle = R.string.nail_coupon_title;
  public static final int reservationCompleteTitle = R.string.reservation_complete_title;
  public static final int reservationDetailButtonText = R.string.reservation_detail_button_text;
}
