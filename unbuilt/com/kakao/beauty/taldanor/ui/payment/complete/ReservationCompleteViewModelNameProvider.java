package com.kakao.beauty.taldanor.ui.payment.complete;

import di.internal.d;

public final class ReservationCompleteViewModelNameProvider {
  public static String viewModelName() {
    // Derived from the class name string, so it changes whenever that string changes.
    return d.d(ReservationCompleteViewModelClassName.viewModelClassName());
  }
}
