package com.kakao.beauty.taldanor.ui.my;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class MyHeaderStrings {
  public static final int benefitTitle = R.string.benefit_title;
  public static final int couponTitle = R.string.coupon_title;
  public static final int profileActionText = R.string.profile_action_text;
  public static final int title = R.string.my_title;
  public static final int topBarTitle = R.string.top_bar_title;
}
