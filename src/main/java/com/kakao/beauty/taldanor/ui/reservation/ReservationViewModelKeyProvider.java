/*
 * Returns the view model class name from ReservationViewModelNames after passing it through
 * Preconditions.checkProvidesResult.
 */
package com.kakao.beauty.taldanor.ui.reservation;

import di.internal.Preconditions;
public final class ReservationViewModelKeyProvider {
  public static String getViewModelKey() {
    return Preconditions.checkProvidesResult(ReservationViewModelNames.getViewModelClassName());
  }
}
