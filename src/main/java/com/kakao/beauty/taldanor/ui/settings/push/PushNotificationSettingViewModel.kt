/*
 * Backs a settings screen with four consent switches. The agreement list starts from the items'
 * own default state, is filled from the service policy status when the view model is created, and
 * afterwards changes only through updatePolicyAgreement. Each switch callback compares the
 * requested state with the stored one and then either emits a PushSettingAction for the screen or
 * calls a set*ServicePolicyAgreement method. That method runs its use case, changes the stored
 * item only on success and wraps the call in loading true and false. Failures from any use case
 * are published to mutableErrors as an Event, and the app links loaded at start supply the privacy
 * link.
 */
package com.kakao.beauty.taldanor.ui.settings.push

import androidx.lifecycle.viewModelScope
import com.kakao.beauty.domain.taldanor.service.GetAppLinksUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.settings.AgreementItem
import com.kakao.beauty.model.taldanor.AppLink
import com.kakao.beauty.model.taldanor.ServicePolicy
import resources2.Event
import app.usecase.account.FirstLaunchWriter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.Result2 as Result
import taldanor.account.usecase.AnalyticsTrackingUseCase
import taldanor.account.usecase.LocationAgreeUseCase
import taldanor.account.usecase.MarketingAgreeUseCase
import taldanor.account.usecase.ServicePolicyTypeUseCase
import taldanor.account.usecase.TermsAgreeUseCase

class PushNotificationSettingViewModel(
    private val getServicePolicyAgreementStatusUseCase: ServicePolicyTypeUseCase,
    private val setNotificationServicePolicyAgreementUseCase: LocationAgreeUseCase,
    private val setEventNotificationServicePolicyAgreementUseCase: MarketingAgreeUseCase,
    private val setMarketingServicePolicyAgreementUseCase: TermsAgreeUseCase,
    private val setOverseasTransferServicePolicyAgreementUseCase: AnalyticsTrackingUseCase,
    private val setAppFirstLaunchUseCase: FirstLaunchWriter,
    private val getAppLinksUseCase: GetAppLinksUseCase
) : BaseViewModel() {
    /**
     * One-shot actions for the screen. A MutableSharedFlow with default settings has no replay, so
     * an action emitted while nothing collects is dropped, and emit suspends until the current
     * collectors have received it.
     */
    private val _events = MutableSharedFlow<PushSettingAction>()
    val events: SharedFlow<PushSettingAction> = _events.asSharedFlow()

    /**
     * Set to true before and false after each consent use case call, whether the call succeeded or
     * failed. Like events, values emitted with no collector are lost.
     */
    private val isLoading = MutableSharedFlow<Boolean>()
    val loading: SharedFlow<Boolean> = isLoading.asSharedFlow()

    /**
     * This is set only when getAppLinks succeeds; until then it is empty.
     */
    private var servicePolicyList: List<AppLink> = emptyList()

    /**
     * Each item's callback sends a switch change to the matching toggle method. The list is always
     * replaced as a whole, so StateFlow collectors see a new value on every change.
     */
    private val _policyAgreements = MutableStateFlow(
        listOf(
            AgreementItem.AppPushAgreementItem(onCheckedChanged = { toggleEnableNotification(it) }),
            AgreementItem.MarketingPushAgreementItem(onCheckedChanged = { toggleEnableEventNotification(it) }),
            AgreementItem.EventMarketingAgreementItem(onCheckedChanged = { toggleEnableMarketing(it) }),
            AgreementItem.OverseasTransferAgreementItem(onCheckedChanged = { toggleEnableOverseasTransfer(it) })
        )
    )
    val policyAgreements: StateFlow<List<AgreementItem>> = _policyAgreements.asStateFlow()

    /**
     * Returns the checked state of the first item with this type, or false when no item matches.
     */
    private fun isPolicyEnabled(type: ServicePolicy.Type): Boolean {
        return _policyAgreements.value
            .firstOrNull { it.type == type }
            ?.isChecked
            ?: false
    }

    /**
     * Copies the list, replaces the matching item with a copy checked as requested and publishes
     * the new list. An item of the given type must exist, because indexOfFirst returns -1
     * otherwise and the assignment throws.
     */
    private fun updatePolicyAgreement(type: ServicePolicy.Type, isEnabled: Boolean) {
        val newAgreements = _policyAgreements.value.toMutableList()
        val index = newAgreements.indexOfFirst { it.type == type }
        newAgreements[index] = newAgreements[index].withChecked(isEnabled)
        _policyAgreements.value = newAgreements.toList()
    }

    init {
        scope.launch {
            // Status and app links load in two sibling coroutines, so neither waits for the other
            // and each one reports its own failure.
            launch {
                when (val status = getServicePolicyAgreementStatusUseCase.execute(arrayOf(
                    ServicePolicy.Type.APP_PUSH_ALLOW_AGREEMENT,
                    ServicePolicy.Type.MARKETING_PUSH_ALLOW_AGREEMENT,
                    ServicePolicy.Type.EVENT_MARKETING_ALLOW_AGREEMENT,
                    ServicePolicy.Type.OVERSEAS_TRANSFER_ALLOW_AGREEMENT
                    ))) {
                    is Result.Success -> {
                        // A type missing from the response counts as not agreed, because a null
                        // agreed fails the == true test. For example, a response that lists only
                        // APP_PUSH as agreed leaves the other three items unchecked.
                        updatePolicyAgreement(
                            ServicePolicy.Type.APP_PUSH_ALLOW_AGREEMENT,
                            status.value.firstOrNull { it.type == ServicePolicy.Type.APP_PUSH_ALLOW_AGREEMENT }?.agreed == true
                        )
                        updatePolicyAgreement(
                            ServicePolicy.Type.MARKETING_PUSH_ALLOW_AGREEMENT,
                            status.value.firstOrNull { it.type == ServicePolicy.Type.MARKETING_PUSH_ALLOW_AGREEMENT }?.agreed == true
                        )
                        updatePolicyAgreement(
                                ServicePolicy.Type.EVENT_MARKETING_ALLOW_AGREEMENT,
                            status.value.firstOrNull { it.type == ServicePolicy.Type.EVENT_MARKETING_ALLOW_AGREEMENT }?.agreed == true
                        )
                        updatePolicyAgreement(
                            ServicePolicy.Type.OVERSEAS_TRANSFER_ALLOW_AGREEMENT,
                            status.value.firstOrNull { it.type == ServicePolicy.Type.OVERSEAS_TRANSFER_ALLOW_AGREEMENT }?.agreed == true
                        )
                    }
                    is Result.Failure -> mutableErrors.value = Event(status.exception)
                    else -> Unit
                }
            }

            launch {
                // Result variants other than Success and Failure leave servicePolicyList empty and
                // set no error.
                when (val links = getAppLinksUseCase.getAppLinks()) {
                    is Result.Success -> servicePolicyList = links.value
                    is Result.Failure -> mutableErrors.value = Event(links.exception)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Acts only when the requested state differs from the stored one, and never flips the item
     * itself. Turning the switch off emits Dismiss and leaves the item on. Turning it on calls the
     * server. For example, with a stored value of false the user turns it on, the use case
     * succeeds and only then does the item become true.
     */
    private fun toggleEnableNotification(isEnabled: Boolean) {
        scope.launch {
            if (isPolicyEnabled(ServicePolicy.Type.APP_PUSH_ALLOW_AGREEMENT) != isEnabled) {
                if (!isEnabled) {
                    _events.emit(PushSettingAction.Dismiss)
                } else {
                    setNotificationServicePolicyAgreement(isEnabled)
                }
            }
        }
    }

    /**
     * Follows the same pattern for MARKETING_PUSH_ALLOW_AGREEMENT. Turning it off emits AllOff,
     * and turning it on goes through setEventNotificationServicePolicyAgreement.
     */
    private fun toggleEnableEventNotification(isEnabled: Boolean) {
        scope.launch {
            if (isPolicyEnabled(ServicePolicy.Type.MARKETING_PUSH_ALLOW_AGREEMENT) != isEnabled) {
                if (!isEnabled) {
                    _events.emit(PushSettingAction.AllOff)
                } else {
                    setEventNotificationServicePolicyAgreement(isEnabled)
                }
            }
        }
    }

    /**
     * Follows the same pattern for EVENT_MARKETING_ALLOW_AGREEMENT. Turning it off emits AllOn,
     * and turning it on goes through setMarketingServicePolicyAgreement.
     */
    private fun toggleEnableMarketing(isEnabled: Boolean) {
        scope.launch {
            if (isPolicyEnabled(ServicePolicy.Type.EVENT_MARKETING_ALLOW_AGREEMENT) != isEnabled) {
                if (!isEnabled) {
                    _events.emit(PushSettingAction.AllOn)
                } else {
                    setMarketingServicePolicyAgreement(isEnabled)
                }
            }
        }
    }

    /**
     * In both directions this switch only emits an action: ReloadSettings for off and OpenSettings
     * for on. The stored state changes only after setOverseasTransferServicePolicyAgreement is
     * called and succeeds.
     */
    private fun toggleEnableOverseasTransfer(isEnabled: Boolean) {
        scope.launch {
            if (isPolicyEnabled(ServicePolicy.Type.OVERSEAS_TRANSFER_ALLOW_AGREEMENT) != isEnabled) {
                if (!isEnabled) {
                    _events.emit(PushSettingAction.ReloadSettings)
                } else {
                    _events.emit(PushSettingAction.OpenSettings)
                }
            }
        }
    }

    /**
     * Writes true to the first-launch flag. The returned Job lets the caller wait for the write or
     * cancel it.
     */
    fun checkUserCustomAttributeAtAppLaunch() =
        viewModelScope.launch {
            setAppFirstLaunchUseCase.setAppFirstLaunch(true)
        }

    fun onServicePrivacyClicked() {
        scope.launch {
            // Emits nothing when the links have not loaded or contain no PRIVACY entry.
            servicePolicyList.firstOrNull { it.type == AppLink.Type.PRIVACY }?.run {
                _events.emit(PushSettingAction.AppLinkOpen(appLinkUrl))
            }
        }
    }

    /**
     * Changes only the local item state and makes no server call.
     */
    fun setMarketingPushAllowed(enable: Boolean) {
        updatePolicyAgreement(ServicePolicy.Type.MARKETING_PUSH_ALLOW_AGREEMENT, enable)
    }

    /**
     * On success, stores the new MARKETING_PUSH state and then emits PushEnabled. On failure, the
     * switch keeps its old state and the error is published.
     */
    fun setEventNotificationServicePolicyAgreement(enable: Boolean) =
        viewModelScope.launch {
            isLoading.emit(true)
            when (val result = setEventNotificationServicePolicyAgreementUseCase.execute(enable)) {
                is Result.Success -> {
                    setMarketingPushAllowed(enable)
                    _events.emit(PushSettingAction.PushEnabled(enable))
                }
                is Result.Failure -> mutableErrors.value = Event(result.exception)
                else -> Unit
            }
            isLoading.emit(false)
        }

    fun setEventMarketingAllowed(enable: Boolean) {
        updatePolicyAgreement(ServicePolicy.Type.EVENT_MARKETING_ALLOW_AGREEMENT, enable)
    }

    /**
     * On success, stores the EVENT_MARKETING state and emits MarketingEnabled with the same value.
     * On failure, the item is left unchanged.
     */
    fun setMarketingServicePolicyAgreement(enable: Boolean) =
        viewModelScope.launch {
            isLoading.emit(true)
            when (val result = setMarketingServicePolicyAgreementUseCase.execute(enable)) {
                is Result.Success -> {
                    setEventMarketingAllowed(enable)
                    _events.emit(PushSettingAction.MarketingEnabled(enable))
                }
                is Result.Failure -> mutableErrors.value = Event(result.exception)
                else -> Unit
            }
            isLoading.emit(false)
        }

    /**
     * Changes only the local APP_PUSH item and makes no server call.
     */
    fun setAppPushAllowed(enable: Boolean) {
        updatePolicyAgreement(ServicePolicy.Type.APP_PUSH_ALLOW_AGREEMENT, enable)
    }

    /**
     * 앱 푸시 알림 수신 동의 여부를 설정한다.
     * @param enable : 동의 여부
     **/
    fun setNotificationServicePolicyAgreement(enable: Boolean) =
        viewModelScope.launch {
            isLoading.emit(true)
            // Unlike the other setters, success emits no action here; only the APP_PUSH item
            // changes.
            when (val result = setNotificationServicePolicyAgreementUseCase.execute(enable)) {
                is Result.Success -> {
                    setAppPushAllowed(enable)
                }
                is Result.Failure -> mutableErrors.value = Event(result.exception)
                else -> Unit
            }
            isLoading.emit(false)
        }

    fun setOverseasTransferAllowed(enable: Boolean) {
        updatePolicyAgreement(ServicePolicy.Type.OVERSEAS_TRANSFER_ALLOW_AGREEMENT, enable)
    }

    /**
     * Passes both ids unchanged to the use case. On success, stores the OVERSEAS_TRANSFER state
     * and emits NightEnabled with the same value. On failure, the item is left as it was.
     */
    fun setOverseasTransferServicePolicyAgreement(
        active: Boolean,
        appsFlyerId: String,
        propertyId: String
    ) =
        viewModelScope.launch {
            isLoading.emit(true)
            when (val result = setOverseasTransferServicePolicyAgreementUseCase.execute(active, appsFlyerId, propertyId)) {
                is Result.Success -> {
                    setOverseasTransferAllowed(active)
                    _events.emit(PushSettingAction.NightEnabled(active))
                }
                is Result.Failure -> mutableErrors.value = Event(result.exception)
                else -> Unit
            }
            isLoading.emit(false)
        }
}
