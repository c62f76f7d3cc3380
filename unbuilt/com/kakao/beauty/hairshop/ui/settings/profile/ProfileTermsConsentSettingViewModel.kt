/*
 * Holds the on/off state of the profile service-policy agreement and changes it through two use
 * cases. On creation it loads the stored status into enabled. toggleEnableProfile writes a new
 * value and updates enabled only after the write succeeds, so the exposed state follows what was
 * stored. A failure from either use case is sent as a one-shot toast event carrying the exception,
 * and enabled keeps its previous value.
 */
package com.kakao.beauty.hairshop.ui.settings.profile

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import resources2.Event
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import result.Result2 as Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import shared.domain.usecase.hairshop.settings.profile.agreement.GetProfileServicePolicyAgreementStatusUseCase
import shared.domain.usecase.hairshop.settings.profile.agreement.SetProfileServicePolicyAgreementUseCase

class ProfileTermsConsentSettingViewModel @ViewModelInject constructor(
    private val getProfileServicePolicyAgreementStatusUseCase: GetProfileServicePolicyAgreementStatusUseCase,
    private val setProfileServicePolicyAgreementUseCase: SetProfileServicePolicyAgreementUseCase
) : BaseViewModel() {
    private val _enabled = MutableLiveData<Boolean>()

    val enabled: LiveData<Boolean>
        get() = _enabled

    init {
        viewModelScope.launch {
            // Until this call returns, enabled holds null, so a toggle made in that window
            // compares against null and goes ahead with the write.
            when (val status = getProfileServicePolicyAgreementStatusUseCase()) {
                is Result.Success -> _enabled.value = status.data
                is Result.Failure -> _showToast.value = Event(status.exception)
            }
        }
    }

    /**
     * Returns the launched Job, which a caller can join or cancel. A request equal to the current
     * value, such as true while enabled is true, makes no use-case call.
     */
    fun toggleEnableProfile(enable: Boolean): Job = viewModelScope.launch {
        // Nothing to update when the state already matches
        if (_enabled.value == enable) return@launch

        when (val result = setProfileServicePolicyAgreementUseCase(enable)) {
            is Result.Success -> _enabled.value = enable
            is Result.Failure -> _showToast.value = Event(result.exception)
        }
    }
}
