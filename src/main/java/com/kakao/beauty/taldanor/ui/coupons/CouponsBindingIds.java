/*
 * Holds four int ids in ascending order, set in a static initializer, so they are read at run time
 * rather than inlined as compile-time constants.
 */
package com.kakao.beauty.taldanor.ui.coupons;

public class CouponsBindingIds {
  public static final int firstBindingId;
  public static final int secondBindingId;
  public static final int thirdBindingId;
  public static final int fourthBindingId;
  static {
    firstBindingId = 0;
    secondBindingId = 21;
    thirdBindingId = 39;
    fourthBindingId = 116;
  }
}
