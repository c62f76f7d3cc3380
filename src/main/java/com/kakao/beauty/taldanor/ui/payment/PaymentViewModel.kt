/*
 * Drives a payment web screen by resolving the URLs it loads and turning app and custom-scheme
 * links into one-shot LiveData events. The init block starts a coroutine that loads the base API
 * URL and payment item list, and another that fetches a URL into currentUrl. loadUrl and
 * handleStopUri read _baseApiUrl, so they depend on that first coroutine having finished. Gallery
 * permission checks report through the events flow, while _reservationId links loadUrl to later
 * close events.
 */
package com.kakao.beauty.taldanor.ui.payment

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.domain.taldanor.service.GetErmeUrlUseCase
import com.kakao.beauty.domain.taldanor.service.GetTaldanorApiUrlUseCase
import com.kakao.beauty.domain.taldanor.service.GetTaldanorHostUseCase
import com.kakao.beauty.domain.taldanor.service.GetIntegrityCheckUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import result.Result2
import kakao.model.PaymentItem
import com.kakao.beauty.model.exception.UnknownException
import account.usecase.AccountProfileUseCase
import app.reservation.usecase.CancelReservationUseCase
import app.reservation.usecase.PaymentUrlUseCase
import app.reservation.usecase.PgPaymentsInfoUseCase
import app.reservation.usecase.RescheduleReservationUseCase
import permission.GetGalleryPermissionStatusUseCase
import permission.GetGalleryPickerPermissionStatusUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import resources2.Event

class PaymentViewModel(
    private val appIntegrityCheckEnable: Boolean,
    private val getTaldanorHostUseCase: GetTaldanorHostUseCase,
    private val getTaldanorApiUrlUseCase: GetTaldanorApiUrlUseCase,
    private val getPaymentUrlUseCase: PaymentUrlUseCase,
    private val getKakaoAccountUseCase: AccountProfileUseCase,
    private val getPgPaymentsInfoListUseCase: PgPaymentsInfoUseCase,
    private val setPaymentHistoryUseCase: RescheduleReservationUseCase,
    private val deletePaymentHistoryUseCase: CancelReservationUseCase,
    private val getIntegrityCheckUseCase: GetIntegrityCheckUseCase,
    private val getErmeUseCase: GetErmeUrlUseCase,
    private val getGalleryPermissionStatusUseCase: GetGalleryPermissionStatusUseCase,
    private val getGalleryPickerPermissionStatusUseCase: GetGalleryPickerPermissionStatusUseCase
) : BaseViewModel() {
    /**
     * Set only by loadUrl with a positive id; notifyClosed reports 0 while it is still null.
     */
    private var _reservationId: Long? = null
    /**
     * Assigned inside a coroutine started from init; reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _baseApiUrl: String

    /**
     * Carries the URL to load and an account id, which is null when the account lookup returns
     * null and always null for URLs built by handleStopUri.
     */
    private val _url = MutableLiveData<Event<Pair<String, String?>>>()
    val url: LiveData<Event<Pair<String, String?>>> = _url

    private val _finish = MutableLiveData<Event<Unit>>()
    val finish: LiveData<Event<Unit>> = _finish

    private val _items = MutableLiveData<List<PaymentItem>>()
    val items: LiveData<List<PaymentItem>> = _items

    private val _closedReservationId = MutableLiveData<Event<Long>>()
    val closedReservationId: LiveData<Event<Long>> = _closedReservationId

    private val _resultReservationId = MutableLiveData<Event<Long>>()
    val resultReservationId: LiveData<Event<Long>> = _resultReservationId

    private val _kakaoTalkUrl = MutableLiveData<Event<String>>()
    val kakaoTalkUrl: LiveData<Event<String>> = _kakaoTalkUrl

    private val _fileChooserRequest = MutableLiveData<Event<Unit>>()
    val fileChooserRequest: LiveData<Event<Unit>> = _fileChooserRequest

    // 갤러리 사진 선택 필요 여부를 이벤트 플로우로 전달한다
    private val _events = MutableSharedFlow<PhotoCountState>()
    /**
     * With no replay or buffer, an event emitted while nothing is collecting is dropped.
     */
    val events: SharedFlow<PhotoCountState> = _events.asSharedFlow()

    var currentUrl: String = ""


    init {
        integrityCheck()
        getErme()
    }

    private fun deletePaymentHistory(reservationId: Long) = scope.launch {
        deletePaymentHistoryUseCase.cancelReservation(reservationId)
    }

    private fun getErme() {
        scope.launch {
            val result = getErmeUseCase.getErmeUrl()
            if (result is Result2.Success) {
                // A null URL becomes an empty string; any non-success result leaves the previous
                // value in place.
                currentUrl = result.data.orEmpty()
            }
        }
    }

    private fun integrityCheck() {
        scope.launch {
            // Loads the base URL before the payment info so the other methods can rewrite links
            // against it.
            _baseApiUrl = getTaldanorApiUrlUseCase.getTaldanorApiUrl()
            val result = getPgPaymentsInfoListUseCase.fetchPgPaymentsInfo()
            if (result is Result2.Success) {
                _items.value = result.data
            }
            // A failure clears the list to empty rather than leaving older items shown.
            if (result is Result2.Failure) {
                _items.value = emptyList()
            }
        }
    }

    fun loadUrl(
        reservationId: Long,
        paymentsUri: String?,
        startTimeMs: Long
    ) = scope.launch {
        val account = getKakaoAccountUseCase.invoke()
        val domain = getTaldanorHostUseCase.getHost()
        // A non-positive id means no reservation to look up, so the caller's payments URI is used
        // instead.
        if (reservationId <= 0) {
            if (!paymentsUri.isNullOrBlank()) {
                // Keeps the path and query of paymentsUri but takes the scheme and host from
                // _baseApiUrl; any port in the base URL is dropped because only its host becomes
                // the authority.
                val uri = Uri.parse(paymentsUri).buildUpon()
                    .scheme(Uri.parse(_baseApiUrl).scheme)
                    .authority(Uri.parse(_baseApiUrl).host)
                    .build()
                _url.value = Event(uri.toString() to account?.accountId)
            } else {
                // A missing or blank URI together with no reservation id is reported as an unknown
                // error.
                mutableErrors.value = Event(UnknownException())
            }
        } else {
            _reservationId = reservationId
            val result = getPaymentUrlUseCase.fetchPaymentUrl(domain, reservationId)
            if (result is Result2.Success) {
                _url.value = Event(result.data.orEmpty() to account?.accountId)
                // The reservation is only rescheduled after its payment URL has been published.
                setPaymentHistoryUseCase.rescheduleReservation(reservationId, startTimeMs)
            }
            if (result is Result2.Failure) {
                throw result.exception
            }
        }
    }

    fun onGalleryPermissionChanged() = scope.launch {
        // Any non-success permission result counts as not granted.
        val galleryGranted = (getGalleryPermissionStatusUseCase() as? Result2.Success)?.data
            ?: false
        val pickerGranted = (getGalleryPickerPermissionStatusUseCase()
                as? Result2.Success)?.data ?: false
        if (galleryGranted || pickerGranted) {
            // Unlike onShowFileChooser, nothing is emitted when neither permission is granted.
            _events.emit(PhotoCountState.Counts(0, 1))
        }
    }

    /**
     * 갤러리 권한이 허용되면 사진 선택 이벤트를 보낸다.
     */
    fun onGrantedGalleryPermission() = scope.launch {
        _events.emit(PhotoCountState.Counts(0, 1))
    }

    /**
     * 갤러리 사진 선택 절차를 시작한다.
     */
    fun onShowFileChooser() = scope.launch {
        val galleryGranted = (getGalleryPermissionStatusUseCase() as? Result2.Success)?.data
            ?: false
        val pickerGranted = (getGalleryPickerPermissionStatusUseCase()
                as? Result2.Success)?.data ?: false
        if (galleryGranted || pickerGranted) {
            _events.emit(PhotoCountState.Counts(0, 1))
        } else {
            _events.emit(PhotoCountState.Idle)
        }
    }

    fun handleAppUrl(url: String): Boolean {
        if (url.isBlank()) {
            return false
        }
        val uri = Uri.parse(url)
        if (uri.scheme != "app") {
            return false
        }
        when (uri.host) {
            "close" -> {
                notifyClosed()
                return true
            }

            "payments" -> {
                val pathCount = uri.pathSegments.toMutableList()
                if (pathCount.isNotEmpty() && pathCount.removeAt(0) == "result") {
                    val reservationId =
                        uri.getQueryParameter("reservationId")?.toLongOrNull() ?: 0L

                    deletePaymentHistory(reservationId)
                    _resultReservationId.value = Event(reservationId)
                }
                // Any payments link is reported as handled, even when its path does not start with
                // "result".
                return true
            }

            else -> {
                return false
            }
        }
    }

    fun handleCustomScheme(url: String): Boolean {
        if (url.isBlank()) {
            return false
        }
        val uri = Uri.parse(url)
        when (uri.scheme) {
            "kakaohairshop" -> {
                return handleStopUri(uri)
            }

            "kakaotalk" -> {
                // The raw link is passed on unchanged.
                _kakaoTalkUrl.value = Event(url)
                return true
            }

            else -> {
                return false
            }
        }
    }

    private fun handleStopUri(uri: Uri): Boolean {
        val pathSegments = uri.pathSegments.toMutableList()
        // Each removeAt consumes the next segment only when the isNotEmpty check before it passes,
        // so the path must begin with payments, result, stop in that order; further segments are
        // allowed. The authority is not a path segment, so a link whose host is "payments" does
        // not match.
        if (pathSegments.isNotEmpty() && pathSegments.removeAt(0) == "payments" &&
            pathSegments.isNotEmpty() && pathSegments.removeAt(0) == "result" &&
            pathSegments.isNotEmpty() && pathSegments.removeAt(0) == "stop")
        {
            val newUrl = uri.buildUpon()
                .scheme(Uri.parse(_baseApiUrl).scheme)
                .authority(Uri.parse(_baseApiUrl).host)
                .build()

            // The finish event is set before the rewritten URL is published.
            _finish.value = Event(Unit)
            _url.value = Event(newUrl.toString() to null)
            return true
        }
        return false
    }

    fun notifyClosed() {
        _closedReservationId.value = Event(_reservationId ?: 0L)
    }
}
