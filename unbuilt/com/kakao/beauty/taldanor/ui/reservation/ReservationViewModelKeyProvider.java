package com.kakao.beauty.taldanor.ui.reservation;

import daggerinternal.Preconditions;
import providers.ViewModelKeyProvider;

public final class ReservationViewModelKeyProvider implements ViewModelKeyProvider {
  public static String getViewModelKey() {
    // The key is the view model's fully qualified class name.
    return Preconditions.checkProvidesResult(ReservationViewModelNames.getViewModelClassName());
  }
}
