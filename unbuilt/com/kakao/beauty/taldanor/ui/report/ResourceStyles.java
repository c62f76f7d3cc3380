/*
 * Four text style resource ids for the report package, exposed as constants named first through
 * fourth in declaration order.
 */
package com.kakao.beauty.taldanor.ui.report;

public final class ResourceStyles {
  public static final int reportStyleFirst = R.style.TextAppearance_IOS12_Regular_16;

  public static final int reportStyleSecond = R.style.TextAppearance_IOS12_SemiBold_18;

  public static final int reportStyleThird = R.style.TextAppearance_IOS12_SemiBold_22;

  public static final int reportStyleFourth = R.style.TextStyle_BoldT10;

}
