/*
 * Holds the two consent flags of the settings screen and saves changes through use cases. On
 * creation it loads both agreements once and sends a failed load to errorMediator. The toggle
 * methods compare against the current flag, so a value equal to it does nothing; a successful save
 * updates the flag and then posts a one-shot result Event that the screen shows as a dated dialog.
 * Turning notification off posts only a confirmation event, and the save runs after the user
 * confirms.
 */
package com.kakao.beauty.hairshop.ui.settings.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import resources2.Event
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.ServicePolicy
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.beauty.hairshop.usecase.user.policy.agreement.GetServicePolicyAgreementStatusUseCase
import domain.beauty.hairshop.usecase.user.policy.agreement.SetMarketingServicePolicyAgreementUseCase
import domain.beauty.hairshop.usecase.user.policy.agreement.SetNotificationServicePolicyAgreementUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EventConsentSettingViewModel @Inject constructor(
    private val getServicePolicyAgreementStatusUseCase: GetServicePolicyAgreementStatusUseCase,
    private val setNotificationServicePolicyAgreementUseCase: SetNotificationServicePolicyAgreementUseCase,
    private val setMarketingServicePolicyAgreementUseCase: SetMarketingServicePolicyAgreementUseCase
) : BaseViewModel() {

    /**
     * Notification agreement, stays null until the initial load succeeds and also when the
     * response has no entry of that type.
     */
    private val _marketingAgreementLive = MutableLiveData<Boolean>()
    val marketingAgreementLive: LiveData<Boolean>
        get() = _marketingAgreementLive

    /**
     * Event marketing agreement, read by toggleEnableMarketing to skip saves that would not change
     * it.
     */
    private val _eventMarketingFlagLive = MutableLiveData<Boolean>()
    val eventMarketingFlagLive: LiveData<Boolean>
        get() = _eventMarketingFlagLive

    private val _marketingResultLive = MutableLiveData<Event<Boolean>>()
    val marketingResultLive: LiveData<Event<Boolean>>
        get() = _marketingResultLive

    private val _notificationResultLive = MutableLiveData<Event<Boolean>>()
    val notificationResultLive: LiveData<Event<Boolean>>
        get() = _notificationResultLive

    /**
     * Asks the screen to confirm before notification is withdrawn; it carries no error.
     */
    private val _errorEvents = MutableLiveData<Event<Unit>>()
    val errorEvents: LiveData<Event<Unit>>
        get() = _errorEvents

    init {
        viewModelScope.launch {
            when (val statusResult = getServicePolicyAgreementStatusUseCase.execute(
                arrayOf(
                    ServicePolicy.Type.MARKETING_PUSH_ALLOW_AGREEMENT,
                    ServicePolicy.Type.EVENT_MARKETING_ALLOW_AGREEMENT
                )
            )) {
                is Result.Success -> {
                    // find takes the first entry of the type; with none, the safe call leaves the
                    // flag null.
                    _marketingAgreementLive.value = statusResult.data
                        .find { it.type == ServicePolicy.Type.MARKETING_PUSH_ALLOW_AGREEMENT }?.agreed
                    _eventMarketingFlagLive.value = statusResult.data
                        .find { it.type == ServicePolicy.Type.EVENT_MARKETING_ALLOW_AGREEMENT }?.agreed
                }
                is Result.Failure -> {
                    errorMediator.value = Event(statusResult.error)
                }
            }
        }
    }

    /**
     * Changes only the local flag and saves nothing, letting the keep button put the switch back
     * on.
     */
    fun setNotificationFlag(isAgree: Boolean) = viewModelScope.launch {
        _marketingAgreementLive.value = isAgree
    }

    fun setNotificationServicePolicyAgreement(isAgree: Boolean) = viewModelScope.launch {
        when (val notificationResult = setNotificationServicePolicyAgreementUseCase.execute(isAgree)) {
            is Result.Success -> {
                // The flag changes only after a successful save, so a failure leaves the previous
                // value in place while errorMediator reports the error.
                _marketingAgreementLive.value = isAgree
                _notificationResultLive.value = Event(isAgree)
            }
            is Result.Failure -> {
                errorMediator.value = Event(notificationResult.error)
            }
        }
    }

    fun toggleEnableMarketing(isAgree: Boolean) = viewModelScope.launch {
        // While the flag is still null, neither true nor false equals it, so the save goes ahead.
        if (_eventMarketingFlagLive.value == isAgree) {
            return@launch
        }

        when (val notificationResult = setMarketingServicePolicyAgreementUseCase.execute(isAgree)) {
            is Result.Success -> {
                _eventMarketingFlagLive.value = isAgree
                _marketingResultLive.value = Event(isAgree)
            }
            is Result.Failure -> {
                errorMediator.value = Event(notificationResult.error)
            }
        }
    }

    // Turning the notification off asks for confirmation first; turning it on is applied directly.
    fun onNotificationToggled(isChecked: Boolean) {
        // The same null rule applies here: before loading both values proceed, and afterwards a
        // call repeating the current value is ignored.
        if (_marketingAgreementLive.value == isChecked) {
            return
        }

        if (!isChecked) {
            _errorEvents.value = Event(Unit)
        } else {
            setNotificationServicePolicyAgreement(isChecked)
        }
    }
}
