package com.kakao.beauty.taldanor.ui.payment.complete;

import dagger.internal.Preconditions;

/**
 * Key of ReservationCompleteViewModel: its class name, the key under which the view-model component
 * provides it.
 */
public final class ReservationCompleteViewModelKeyModule {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReservationCompleteViewModelClassName.viewModelClassName());
  }
}
