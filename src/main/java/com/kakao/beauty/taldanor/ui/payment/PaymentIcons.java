/*
 * Drawable ids of the payment screens: the close icon, coupon background and frame, and rating and
 * review icons.
 */
package com.kakao.beauty.taldanor.ui.payment;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class PaymentIcons {
  public static final int close = R.drawable.ic_close_payment;
  public static final int couponBackground = R.drawable.bg_payment_coupon;
  public static final int couponFrame = R.drawable.bg_payment_coupon_frame;
  public static final int ratingIcon = R.drawable.ic_rating;
  public static final int reviewIcon = R.drawable.ic_review;
}
