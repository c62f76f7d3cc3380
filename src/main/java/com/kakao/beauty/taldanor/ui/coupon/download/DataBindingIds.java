/*
 * Holds one int id, set in a static initializer so it is read at run time.
 */
package com.kakao.beauty.taldanor.ui.coupon.download;

public class DataBindingIds {
  public static final int dataBindingId;
  static {
    dataBindingId = 21;
  }
}
