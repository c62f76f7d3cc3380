/*
 * Returns the fully qualified PaymentViewModel class name as a fixed string.
 */
package com.kakao.beauty.taldanor.ui.payment;

public final class PaymentViewModelClassName {
  public static String viewModelClassName() {
    return "com.kakao.beauty.taldanor.ui.payment.PaymentViewModel";
  }
}
