package com.kakao.beauty.taldanor.ui.my;

import com.kakao.beauty.taldanor.R;

public final class MyHeaderStrings {
  /**
   * Texts of the My tab's header, top bar, profile row and benefit card; the ids come from the
   * generated R class.
   */
  public static final int title = R.string.my_header_title;

  public static final int topBarTitle = R.string.my_top_bar_title;

  public static final int profileActionText = R.string.my_profile_action;

  public static final int couponTitle = R.string.my_coupon_title;

  public static final int benefitTitle = R.string.my_benefit_title;
}
