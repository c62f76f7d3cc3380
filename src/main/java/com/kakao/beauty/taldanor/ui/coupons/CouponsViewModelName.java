/*
 * Returns the view-model's fully qualified class name as a literal that is not tied to the class
 * itself.
 */
package com.kakao.beauty.taldanor.ui.coupons;

public final class CouponsViewModelName {
  public static String viewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.coupons.CouponsViewModel";
  }
}
