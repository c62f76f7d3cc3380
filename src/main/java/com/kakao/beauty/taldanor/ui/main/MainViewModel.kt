/*
 * Drives the main screen. On load, it posts any non-blank stored deep link as a message and
 * reports the device id. It also releases reservations left in payment history. Both jobs run as
 * coroutines in the base scope, and the DeepLinkHelper state is cleared when the model is
 * discarded.
 */
package com.kakao.beauty.taldanor.ui.main

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.analytics.AnalyticsManager
import com.kakao.beauty.analytics.DeepLinkHelper
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import app.reservation.usecase.CancelReservationUseCase
import app.reservation.usecase.FetchHistoryUseCase
import app.reservation.ConfirmReservationUseCase
import resources2.Event

class MainViewModel(
        private val getPaymentHistoriesUseCase: FetchHistoryUseCase,
        private val deletePaymentHistoryUseCase: CancelReservationUseCase,
        private val releaseReservationUseCase: ConfirmReservationUseCase
) : BaseViewModel() {

    private val mutableMessage = MutableLiveData<Event<String>>()
    val message: LiveData<Event<String>>
        get() = mutableMessage

    fun loadApplicationData(application: Application) = scope.launch {
        // After 15 seconds the whole block is cancelled, so a slow deep link lookup can also skip
        // sendDeviceId.
        withTimeout(15000) {
            DeepLinkHelper.loadDeepLink(application)?.let {
                // Blank links are dropped so observers only receive real values.
                if (it.isNotBlank()) {
                    mutableMessage.value = Event(it)
                }
            }

            AnalyticsManager.sendDeviceId()
        }
    }

    /**
     * 결제 이력에 남아 있는 예약을 해제하고 이력을 삭제한다
     */
    fun releaseReservationsInProgress(now: Long) = scope.launch {
        val histories = getPaymentHistoriesUseCase.fetchHistory()

        histories.forEach { favoriteShop ->
            val progressMinutes: Long = (now - favoriteShop.startTimeMs) / 1000 / 60

            // Each entry is released, then deleted, then logged; if any call throws, the entries
            // after it are left untouched.
            releaseReservationUseCase.confirmReservation(favoriteShop.reservationId)

            deletePaymentHistoryUseCase.cancelReservation(favoriteShop.reservationId)

            TaldanorAnalytics.logReservationRelease(progressMinutes)
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Resets the global DeepLinkHelper once this view model is discarded.
        DeepLinkHelper.clear()
    }
}
