/*
 * Runs a mobile-number change flow: the user types a hyphenated number, sends a verification code,
 * then enters the code before a three-minute countdown ends. The mediator sources on mobileInput
 * decide whether sending is allowed, and whether a pending code is voided because the number was
 * edited. sendVerificationCode takes the Int returned by the counter use case as the expected code
 * length, enables code entry and starts the timer. onVerificationCodeCheckClicked screens the code
 * locally before the checker is called. Failed checks share one counter that triggers the
 * attempt-limit event at five.
 */
package com.kakao.beauty.taldanor.ui.profile.edit.mobile

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditStrings
import com.kakao.beauty.model.exception.BadRequestException
import result.Result2 as Result
import resources2.Event
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import app.account.MobileAccountCounter
import app.account.VerificationCodeChecker

class MobileVerificationViewModel(
  private val sendMobileVerificationCodeUseCase: MobileAccountCounter,
  private val checkMobileVerificationCodeUseCase: VerificationCodeChecker
) : BaseViewModel() {

  /**
   * Raised by both local rejections and server mismatches, and reset only by a successful send.
   */
  private var failedAttemptCount = 0
  /**
   * Baseline number that sending must differ from; it is stored without hyphens after verification
   * but as given by onCurrentMobileChanged.
   */
  private var currentMobile: String? = null
  /**
   * Digits-only number the pending code was sent to; non-null means a code is outstanding, and it
   * is cleared once verification succeeds.
   */
  private var lastRequestedMobile: String? = null
  /**
   * Set by the timer's finish and cleared by each tick, so a code entered after expiry is rejected
   * locally.
   */
  private var isTimerFinished = false

  val mobileInput = MutableLiveData<String>()
  val codeInput = MutableLiveData<String>()

  private val _timerTextLive = MutableLiveData<String>()
  val timerTextLive: LiveData<String>
    get() = _timerTextLive

  private val _sendEnabledLive = MediatorLiveData<Boolean>()
  val sendEnabledLive: LiveData<Boolean>
    get() = _sendEnabledLive

  private val _sendLockedLive = MutableLiveData<Boolean>()
  val sendLockedLive: LiveData<Boolean>
    get() = _sendLockedLive

  private val _codeEnabledLive = MediatorLiveData<Boolean>()
  val codeEnabledLive: LiveData<Boolean>
    get() = _codeEnabledLive

  private val _expectedCodeLengthLive = MutableLiveData<Int>()
  val expectedCodeLengthLive: LiveData<Int>
    get() = _expectedCodeLengthLive

  private val _verifiedMobileEventLive = MutableLiveData<Event<String>>()
  val verifiedMobileEventLive: LiveData<Event<String>>
    get() = _verifiedMobileEventLive

  private val _mobileErrorResLive = MutableLiveData<Int>()
  val mobileErrorResLive: LiveData<Int>
    get() = _mobileErrorResLive

  private val _mobileErrorTextFlow = MutableStateFlow("")
  val mobileErrorTextFlow: StateFlow<String> = _mobileErrorTextFlow.asStateFlow()

  private val _codeErrorResLive = MutableLiveData<Int>()
  val codeErrorResLive: LiveData<Int>
    get() = _codeErrorResLive

  private val _resetEventLive = MutableLiveData<Event<Unit>>()
  val resetEventLive: LiveData<Event<Unit>>
    get() = _resetEventLive

  private val maxFailedAttempts = 5
  private val _showAttemptLimitEventSharedFlow = MutableSharedFlow<Unit>()
  val attemptLimitSharedFlow: SharedFlow<Unit> = _showAttemptLimitEventSharedFlow.asSharedFlow()

  /**
   * Three minutes, i.e. 180000 ms.
   */
  private val timeoutDuration = 3 * 60 * 1000L

  // Hyphenated Korean mobile number, e.g. 010-1234-5678
  private val mobilePattern = "^01(?:0|1|[6-9])-(?:\\d{3}|\\d{4})-\\d{4}$".toRegex()

  // Counts down the validity of a sent verification code, ticking once per second
  private val timer = object : CountDownTimer(timeoutDuration, 1000L) {
    // After expiry the display is pinned at 00:00 and further code checks count as failures until
    // a new send restarts the timer.
    override fun onFinish() {
      isTimerFinished = true
      _timerTextLive.postValue("00:00")
      _codeErrorResLive.value = ProfileEditStrings.verificationTimeExpired
    }

    override fun onTick(millisUntilFinished: Long) {
      isTimerFinished = false
      _timerTextLive.postValue(formatRemainingTime(millisUntilFinished))
    }
  }

  init {
    // Hyphens are stripped before comparing, so "010-1234-5678" matches a currentMobile of
    // "01012345678" and keeps sending disabled.
    _sendEnabledLive.addSource(mobileInput) { input ->
      val isSameAsCurrent = input.replace("-", "") == currentMobile
      _sendEnabledLive.value = !isSameAsCurrent && isValidMobile(input)
    }

    // Editing the number after a send voids the pending code: code entry is disabled, sending is
    // locked and the changed-number message replaces any server error text.
    _codeEnabledLive.addSource(mobileInput) { input ->
      if (lastRequestedMobile != null && input.replace("-", "") != lastRequestedMobile) {
        _codeEnabledLive.value = false
        _sendLockedLive.value = true
        _mobileErrorResLive.value = ProfileEditStrings.mobileChanged
        _mobileErrorTextFlow.value = ""
      }
    }
  }

  private fun checkVerificationCode(code: String) = scope.launch {
    // A Success carrying true means the code matched; false is a mismatch.
    when (val result = checkMobileVerificationCodeUseCase.checkVerificationCode(code)) {
      is Result.Success -> {
        if (result.data) {
          mobileInput.value?.let { mobile ->
            currentMobile = mobile.replace("-", "")
            onMobileVerified(mobile)
            // The number is verified as typed, hyphens included; onMobileVerified strips them for
            // the event.
            mutableMessages.value = Event(ProfileEditStrings.mobileVerified)
          }
        } else {
          // Server-side mismatches share the counter with the local checks.
          failedAttemptCount++
          if (failedAttemptCount >= maxFailedAttempts) {
            _showAttemptLimitEventSharedFlow.emit(Unit)
            resetState()
          }
          _codeErrorResLive.value = ProfileEditStrings.verificationCodeMismatch
        }
      }

      is Result.Failure -> throw result.exception
        else -> Unit
    }
  }

  /**
   * Unlocks sending, disables code entry and clears the typed code; the timer and
   * lastRequestedMobile are left as they are.
   */
  fun resetState() {
    _sendLockedLive.value = false
    _codeEnabledLive.value = false
    codeInput.value = ""
  }

  private fun isValidMobile(input: CharSequence): Boolean {
    return mobilePattern.matches(input)
  }

  private fun formatRemainingTime(timeInMillis: Long): String {
    // Example: 125000 ms gives 2 minutes and 125 % 60 = 5 seconds, so "02:05".
    val minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMillis) % TimeUnit.HOURS.toMinutes(1)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(timeInMillis) % TimeUnit.MINUTES.toSeconds(1)
    return String.format("%02d:%02d", minutes, seconds)
  }

  private fun resetFailedAttempts() {
    failedAttemptCount = 0
  }

  private fun sendVerificationCode(mobile: String) = scope.launch {
    // Sending is locked before the request and the number is recorded, so the edit-watcher can
    // detect later changes.
    _sendLockedLive.value = true
    lastRequestedMobile = mobile
    _mobileErrorTextFlow.value = ""
    when (val result = sendMobileVerificationCodeUseCase.countAccountsByMobile(mobile)) {
      is Result.Success -> {
        val expectedLength = result.data
        resetFailedAttempts()
        _codeEnabledLive.value = true
        timer.start()
        _expectedCodeLengthLive.value = expectedLength
        _mobileErrorResLive.value = ProfileEditStrings.verificationCodeSent
        // -1 is the value this class writes when clearing an error resource.
        _codeErrorResLive.value = -1
      }

      is Result.Failure -> {
        val exception = result.exception
        _codeEnabledLive.value = false

        when (exception) {
          is BadRequestException -> {
            // A non-blank cause message from the server is shown verbatim; otherwise the generic
            // send-failure resource is used.
            if (exception.cause?.message != null && exception.cause!!.message!!.isNotBlank()) {
              _mobileErrorTextFlow.value = exception.cause?.message ?: ""
            } else {
              _mobileErrorResLive.value = ProfileEditStrings.verificationCodeSendFailed
            }
          }

          else -> {
            _mobileErrorResLive.value = ProfileEditStrings.verificationCodeSendFailed
          }
        }
      }
        else -> Unit
    }
  }

  /**
   * Returns the screen to its idle state and emits the number without hyphens. Clearing
   * lastRequestedMobile stops later edits from triggering the changed-number lock.
   */
  fun onMobileVerified(verifiedMobile: String = currentMobile.orEmpty()) {
    _sendLockedLive.value = false
    _sendEnabledLive.value = false
    _codeEnabledLive.value = false
    _expectedCodeLengthLive.value = 0
    _verifiedMobileEventLive.value = Event(verifiedMobile.replace("-", ""))
    _mobileErrorResLive.value = -1
    _mobileErrorTextFlow.value = ""
    _codeErrorResLive.value = -1
    codeInput.value = ""
    timer.cancel()
    lastRequestedMobile = null
  }

  fun restoreCurrentMobile() {
    // Writing the input reruns both mediator sources against the restored number.
    mobileInput.value = currentMobile ?: ""
    _resetEventLive.value = Event(Unit)
  }

  fun onVerificationCodeCheckClicked(code: String) {
    // Blank input, an expired timer, or a length that differs from the expected one is counted as
    // a failure without calling the server. For example, with an expected length of 6, the code
    // "12345" is rejected here.
    if (code.isBlank() || isTimerFinished || code.length != _expectedCodeLengthLive.value) {
      failedAttemptCount++
      if (failedAttemptCount >= maxFailedAttempts) {
        // On reaching the limit, the state is reset without showing the mismatch message.
        scope.launch { _showAttemptLimitEventSharedFlow.emit(Unit) }
        resetState()
      } else {
        _codeErrorResLive.value = ProfileEditStrings.verificationCodeMismatch
      }
    } else {
      checkVerificationCode(code)
    }
  }

  fun onSendButtonClicked() {
    val mobile = mobileInput.value
    // Validation uses the hyphenated pattern, but the request gets the digits only.
    if (mobile.isNullOrBlank() || !isValidMobile(mobile)) {
      _mobileErrorTextFlow.value = ""
      _mobileErrorResLive.value = ProfileEditStrings.invalidMobileFormat
      return
    }
    sendVerificationCode(mobile.replace("-", ""))
  }

  fun onCurrentMobileChanged(currentMobile: String) {
    // Setting the input also triggers the mediator sources, so sending stays disabled for this
    // same number.
    this.currentMobile = currentMobile
    mobileInput.value = currentMobile
  }

  override fun onCleared() {
    // Stops the countdown so it does not post to a cleared ViewModel.
    timer.cancel()
    super.onCleared()
  }
}
