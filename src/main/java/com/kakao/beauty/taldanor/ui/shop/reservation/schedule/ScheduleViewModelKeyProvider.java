package com.kakao.beauty.taldanor.ui.shop.reservation.schedule;

import dagger.internal.Preconditions;

public final class ScheduleViewModelKeyProvider {
  public static String provide() {
    // Passes the name through checkNotNullFromProvides; the name is a non-null literal.
    return Preconditions.checkNotNullFromProvides(ScheduleViewModelNames.getViewModelName());
  }
}
