package com.kakao.beauty.taldanor.ui.shop.reservation.schedule;

import di.internal.Preconditions;
public final class ScheduleViewModelKeyProvider {
  public static String provide() {
    // Passes the name through checkProvidesResult; the name is a non-null literal.
    return Preconditions.checkProvidesResult(ScheduleViewModelNames.getViewModelName());
  }
}
