package com.kakao.beauty.taldanor.ui.reservation.payment

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.PaymentHistoryItem
import result.Result2 as Result
import com.kakao.beauty.model.exception.UnknownException
import core.domain.account.GetKakaoAccountUseCase
import core.domain.payment.DeletePaymentHistoryUseCase
import core.domain.payment.GetPaymentUrlUseCase
import core.domain.payment.GetPgPaymentsInfoListUseCase
import core.domain.payment.SetPaymentHistoryUseCase
import kotlinx.coroutines.launch

class ReservationPaymentViewModel(
    private val host: String,
    private val baseUrl: String,
    private val getPaymentUrlUseCase: GetPaymentUrlUseCase,
    private val getKakaoAccountUseCase: GetKakaoAccountUseCase,
    private val getPgPaymentsInfoListUseCase: GetPgPaymentsInfoListUseCase,
    private val setPaymentHistoryUseCase: SetPaymentHistoryUseCase,
    private val deletePaymentHistoryUseCase: DeletePaymentHistoryUseCase
) : BaseViewModel() {
    /**
     * Set only by loadUrl when given a positive id; postCloseReservation reports 0 while this is
     * null.
     */
    private var lastReservationId: Long? = null
    /**
     * Carries the URL to load paired with the account access token; the token is null when
     * handleStopUri reloads a stop link.
     */
    private val _paymentResultLiveData =
        MutableLiveData<Event<Pair<String, String?>>>()
    val paymentResultLiveData: LiveData<Event<Pair<String, String?>>>
        get() = _paymentResultLiveData

    private val _stopEventLiveData = MutableLiveData<Event<Unit>>()
    val stopEventLiveData: LiveData<Event<Unit>> get() = _stopEventLiveData

    private val _paymentHistoryLiveData = MutableLiveData<List<PaymentHistoryItem>>()
    val paymentHistoryLiveData: LiveData<List<PaymentHistoryItem>>
        get() = _paymentHistoryLiveData

    private val _closeReservationIdLiveData =
        MutableLiveData<Event<Long>>()
    val closeReservationIdLiveData: LiveData<Event<Long>>
        get() = _closeReservationIdLiveData

    private val _reservationIdLiveData = MutableLiveData<Event<Long>>()
    val reservationIdLiveData: LiveData<Event<Long>>
        get() = _reservationIdLiveData

    private val _kakaotalkUrlLiveData = MutableLiveData<Event<String>>()
    val kakaotalkUrlLiveData: LiveData<Event<String>>
        get() = _kakaotalkUrlLiveData

    init {
        scope().launch {
            when (val result = getPgPaymentsInfoListUseCase.execute()) {
                is Result.Success -> {
                    val pgPaymentInfoList = result.value
                    _paymentHistoryLiveData.value = pgPaymentInfoList
                }
                is Result.Failure -> {
                    // A failed load still posts an empty list, so observers receive a value either
                    // way.
                    result.exception
                    _paymentHistoryLiveData.value = emptyList()
                }
            }
        }
    }

    private fun deletePaymentHistory(reservationId: Long) = scope().launch {
        deletePaymentHistoryUseCase.execute(reservationId)
    }

    fun loadUrl(reservationId: Long, paymentsUri: String?, startTimeMs: Long) = scope().launch {
        val kakaoInfo = getKakaoAccountUseCase.execute()
        when {
            reservationId <= 0L -> when {
                !paymentsUri.isNullOrBlank() -> {
                    val uri = Uri.parse(paymentsUri)
                    val baseUri = Uri.parse(baseUrl)
                    _paymentResultLiveData.value =
                        Event(uri.buildUpon().scheme(baseUri.scheme).authority(baseUri.host).build().toString() to kakaoInfo.accessToken)
                }
                else -> {
                    // A null or blank paymentsUri posts an UnknownException event instead of a
                    // URL.
                    stopEventMediator().value = Event(UnknownException())
                }
            }
            else -> {
                // Stored before the fetch, so a later close reports this id even if the fetch
                // fails.
                lastReservationId = reservationId
                when (val result =
                    getPaymentUrlUseCase.execute(host, reservationId)) {
                    is Result.Success -> {
                        val url = result.value
                        _paymentResultLiveData.value =
                            Event(url to kakaoInfo.accessToken)
                        // The history entry is saved only after the URL has been posted. A failure
                        // is rethrown inside the launched coroutine, so it posts no URL and saves
                        // no history.
                        setPaymentHistoryUseCase.execute(reservationId, startTimeMs)
                    }
                    is Result.Failure -> throw result.exception
                }
            }
        }
    }

    fun handleAppUrl(url: String): Boolean = when {
        url.isBlank() -> false
        else -> {
            val uri = Uri.parse(url)
            when {
                uri.scheme != "app" -> false
                else -> when (uri.host) {
                    "payments" -> {
                        val pathSegments = uri.pathSegments
                        if (pathSegments.isNotEmpty() && pathSegments[0] == "result") {
                            val reservationId = uri.getQueryParameter("reservationId")
                                ?.toLongOrNull() ?: 0L
                            deletePaymentHistory(reservationId)
                            _reservationIdLiveData.value = Event(reservationId)
                        }
                        true
                    }
                    "close" -> {
                        postCloseReservation()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    fun handleKakaoUrl(url: String): Boolean = when {
        url.isBlank() -> false
        else -> {
            val uri = Uri.parse(url)
            when (uri.scheme) {
                "kakaotalk" -> {
                    // The whole original URL is forwarded unchanged, not just parts of it.
                    _kakaotalkUrlLiveData.value = Event(url)
                    true
                }
                "kakaohairshop" -> {
                    // The kakaohairshop result depends entirely on whether the path is a stop
                    // path.
                    handleStopUri(uri)
                }
                else -> false
            }
        }
    }

    fun postCloseReservation() {
        _closeReservationIdLiveData.value = Event(lastReservationId ?: 0L)
    }

    // Handles ".../payments/result/stop" by reloading the same path on the base URL's scheme and host.
    private fun handleStopUri(uri: Uri): Boolean {
        val pathSegments = uri.pathSegments
        return when {
            pathSegments.size >= 3
                && pathSegments[0] == "payments"
                && pathSegments[1] == "result"
                && pathSegments[2] == "stop" -> {
                val baseUri = Uri.parse(baseUrl)
                val copiedUrl = uri.buildUpon().scheme(baseUri.scheme).authority(baseUri.host).build().toString()
                // The stop event is posted before the reload URL.
                _stopEventLiveData.value = Event(Unit)
                _paymentResultLiveData.value = Event(copiedUrl to null)
                true
            }
            else -> false
        }
    }
}
