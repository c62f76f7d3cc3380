package com.kakao.beauty.taldanor.ui.settings.location

import com.kakao.beauty.domain.taldanor.service.GetAppLinksUseCase
import com.kakao.beauty.model.taldanor.AppLink
import com.kakao.beauty.model.taldanor.ServicePolicy
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.settings.AgreementItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import resources2.Event
import result.Result2 as Result
import taldanor.account.usecase.PrivacyAgreeUseCase
import taldanor.account.usecase.ServicePolicyTypeUseCase

/**
 * Location-based-service consent: loads the stored agreement, saves a toggle, and opens the policy
 * pages. PrivacyAgreeUseCase writes the LOCATION_ALLOW_AGREEMENT policy.
 */
class LocationConsentSettingViewModel(
    private val getServicePolicyAgreementStatusUseCase: ServicePolicyTypeUseCase,
    private val setLocationServicePolicyAgreementUseCase: PrivacyAgreeUseCase,
    private val getAppLinksUseCase: GetAppLinksUseCase,
) : BaseViewModel() {

    private val mutableEvents = MutableSharedFlow<LocationConsentEvent>()
    val eventFlow: SharedFlow<LocationConsentEvent> = mutableEvents.asSharedFlow()

    private val mutableConsentState = MutableStateFlow<AgreementItem>(
        AgreementItem.LocationAgreementItem(onCheckedChanged = ::toggleConsent)
    )
    val consentState: StateFlow<AgreementItem> = mutableConsentState.asStateFlow()

    /** Empty until the links have loaded; a click before that opens nothing. */
    private var appLinks: List<AppLink> = emptyList()

    init {
        scope.launch {
            launch {
                when (val status = getServicePolicyAgreementStatusUseCase.execute(arrayOf(ServicePolicy.Type.LOCATION_ALLOW_AGREEMENT))) {
                    is Result.Success -> mutableConsentState.value = consentState.value.withChecked(
                        status.value.firstOrNull { it.type == ServicePolicy.Type.LOCATION_ALLOW_AGREEMENT }?.agreed == true
                    )
                    is Result.Failure -> mutableErrors.value = Event(status.exception)
                    else -> Unit
                }
            }
            launch {
                when (val links = getAppLinksUseCase.getAppLinks()) {
                    is Result.Success -> appLinks = links.value
                    is Result.Failure -> mutableErrors.value = Event(links.exception)
                    else -> Unit
                }
            }
        }
    }

    /**
     * The switch shows the new value only after the server has stored it; a failure leaves it as
     * it was and reports the error.
     */
    private fun toggleConsent(agree: Boolean) {
        scope.launch {
            when (val result = setLocationServicePolicyAgreementUseCase.execute(agree)) {
                is Result.Success -> mutableConsentState.value = consentState.value.withChecked(agree)
                is Result.Failure -> mutableErrors.value = Event(result.exception)
                else -> Unit
            }
        }
    }

    /** With consent on, the fragment asks for the OS permission; with consent off nothing happens. */
    fun updateLocationPermission() {
        if (!consentState.value.isChecked) return
        scope.launch {
            mutableEvents.emit(LocationConsentEvent.PermissionGranted)
        }
    }

    fun onWebLinkClicked(type: AppLink.Type) {
        val appLinkUrl = appLinks.firstOrNull { it.type == type }?.appLinkUrl
        if (appLinkUrl.isNullOrBlank()) return
        scope.launch {
            mutableEvents.emit(LocationConsentEvent.OpenAppScheme(appLinkUrl))
        }
    }
}
