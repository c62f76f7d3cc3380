/*
 * Builds the home screen's Braze view-model delegate by passing six account use cases into
 * DefaultHomeBrazeViewModelDelegate and returning it as the HomeBrazeViewModelDelegate interface.
 * The factory keeps no state, so each call makes a new delegate, and callers that need one shared
 * delegate must keep the result themselves.
 */
package com.kakao.beauty.taldanor.ui.home.v2.braze

import taldanor.account.usecase.ServicePolicyTypeUseCase
import app.usecase.account.AccountFetcher
import app.usecase.account.FirstLaunchReader
import app.usecase.account.FirstLaunchWriter
import app.usecase.account.ReservationDatesReader
import app.usecase.account.ReservationDatesWriter

class BrazeViewModelDelegateFactory {

    fun createViewModelDelegate(
        getBrazeAccountUseCase: AccountFetcher,
        getAppFirstLaunchUseCase: FirstLaunchReader,
        setAppFirstLaunchUseCase: FirstLaunchWriter,
        getLatestReservationDatesUseCase: ReservationDatesReader,
        setLatestReservationDatesUseCase: ReservationDatesWriter,
        getServicePolicyAgreementStatusUseCase: ServicePolicyTypeUseCase,
    ): HomeBrazeViewModelDelegate {
        // The return type is the interface, so callers depend only on HomeBrazeViewModelDelegate
        // and not on the default class.
        return DefaultHomeBrazeViewModelDelegate(
            getBrazeAccountUseCase = getBrazeAccountUseCase,
            getAppFirstLaunchUseCase = getAppFirstLaunchUseCase,
            setAppFirstLaunchUseCase = setAppFirstLaunchUseCase,
            getLatestReservationDatesUseCase = getLatestReservationDatesUseCase,
            setLatestReservationDatesUseCase = setLatestReservationDatesUseCase,
            getServicePolicyAgreementStatusUseCase = getServicePolicyAgreementStatusUseCase
        )
    }
}
