/*
 * Builds a ReservationListDelegate by handing the page use case and coroutine scope to the
 * factory, then returns it after Preconditions.checkProvidesResult has checked it.
 */
package com.kakao.beauty.taldanor.ui.reservation.list;

import app.reservation.GetReservationPageUseCase;

import kotlinx.coroutines.CoroutineScope;

import di.internal.Preconditions;

public final class ReservationListViewModelProvider {
  public static ReservationListDelegate provideViewModel(ReservationListDelegateFactory factory,
      GetReservationPageUseCase reservationPageUseCase, CoroutineScope delegateScope) {
    return Preconditions.checkProvidesResult(factory.create(reservationPageUseCase, delegateScope));
  }
}
