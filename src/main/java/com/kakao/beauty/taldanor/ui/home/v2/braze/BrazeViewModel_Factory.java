/*
 * Builds a HomeBrazeViewModelDelegate by handing the six account and policy use cases to
 * BrazeViewModelDelegateFactory.createViewModelDelegate, then passing the result through
 * Preconditions.checkProvidesResult before returning it.
 */
package com.kakao.beauty.taldanor.ui.home.v2.braze;

import app.usecase.account.AccountFetcher;
import app.usecase.account.FirstLaunchReader;
import app.usecase.account.FirstLaunchWriter;
import app.usecase.account.ReservationDatesReader;
import app.usecase.account.ReservationDatesWriter;
import taldanor.account.usecase.ServicePolicyTypeUseCase;
import di.internal.Preconditions;

public final class BrazeViewModel_Factory {
    public static HomeBrazeViewModelDelegate newInstance(BrazeViewModelDelegateFactory factory,
    AccountFetcher accountFetcher,
    FirstLaunchReader firstLaunchReader,
    FirstLaunchWriter firstLaunchWriter,
    ReservationDatesReader reservationDatesReader,
    ReservationDatesWriter reservationDatesWriter,
    ServicePolicyTypeUseCase getServicePolicyTypePeriodicallyUseCase) {
        // The factory decides how the delegate is built; this method adds only the
        // checkProvidesResult step and forwards every argument in parameter order.
        return Preconditions.checkProvidesResult(factory.createViewModelDelegate(accountFetcher, firstLaunchReader, firstLaunchWriter, reservationDatesReader, reservationDatesWriter, getServicePolicyTypePeriodicallyUseCase));
    }
}
