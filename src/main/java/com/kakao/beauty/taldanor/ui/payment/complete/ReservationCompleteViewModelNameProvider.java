/*
 * Passes the class name from ReservationCompleteViewModelClassName through
 * Preconditions.checkProvidesResult and returns what that gives back.
 */
package com.kakao.beauty.taldanor.ui.payment.complete;

import di.internal.Preconditions;

public final class ReservationCompleteViewModelNameProvider {
  public static String viewModelName() {
    return Preconditions.checkProvidesResult(ReservationCompleteViewModelClassName.viewModelClassName());
  }
}
