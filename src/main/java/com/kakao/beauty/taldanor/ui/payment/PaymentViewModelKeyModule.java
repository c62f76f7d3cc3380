package com.kakao.beauty.taldanor.ui.payment;

import dagger.internal.Preconditions;

/**
 * Key of PaymentViewModel: its class name, the key under which the view-model component
 * provides it.
 */
public final class PaymentViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentViewModelClassName.viewModelClassName());
  }
}
