/*
 * Passes the class name from PaymentViewModelClassName through Preconditions.checkProvidesResult
 * and returns the result.
 */
package com.kakao.beauty.taldanor.ui.payment;

import di.internal.Preconditions;

public final class PaymentViewModelNameProvider {
  public static String viewModelName() {
    return Preconditions.checkProvidesResult(PaymentViewModelClassName.viewModelClassName());
  }
}
