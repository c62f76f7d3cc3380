package com.kakao.beauty.taldanor.ui.payment;

import provider.ViewModelKeyProvider;

import di.internal.d;

public final class PaymentViewModelNameProvider implements ViewModelKeyProvider {
  public static String viewModelName() {
    // Built from the class name string, so it changes whenever that string does.
    return d.d(PaymentViewModelClassName.viewModelClassName());
  }
}
