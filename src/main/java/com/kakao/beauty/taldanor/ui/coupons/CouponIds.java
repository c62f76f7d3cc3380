package com.kakao.beauty.taldanor.ui.coupons;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class CouponIds {
  public static final int firstContent = R.id.firstContent;
  public static final int firstTitle = R.id.firstTitle;
  public static final int secondContent = R.id.secondContent;
  public static final int secondTitle = R.id.secondTitle;
  public static final int thirdContent = R.id.thirdContent;
  public static final int thirdTitle = R.id.thirdTitle;
}
