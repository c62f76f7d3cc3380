package com.kakao.beauty.taldanor.ui.payment;

import di.internal.d;

public final class PaymentViewModelNameProvider {
  public static String viewModelName() {
    // Built from the class name string, so it changes whenever that string does.
    return d.d(PaymentViewModelClassName.viewModelClassName());
  }
}
