package com.kakao.beauty.taldanor.ui.reservation.list;

import app.reservation.GetReservationPageUseCase;

import kotlinx.coroutines.i0_2;

import di.internal.d;

public final class ReservationListViewModelProvider implements tg.a_2 {
  public static ReservationListDelegate provideViewModel(ReservationListDelegateFactory factory,
      GetReservationPageUseCase reservationPageUseCase, i0_2 delegateScope) {
    // Each call builds a new delegate, handing it the use case and the given coroutine scope.
    return d.d(factory.create(reservationPageUseCase, delegateScope));
  }
}
