/*
 * Backs a settings screen by turning user clicks into SettingsNavigation values on the events
 * flow, which the screen collects to navigate or confirm. On creation it loads app links once, and
 * onWebLinkClicked later looks up a URL in that list by type. Load failures go to the inherited
 * error state instead of events. requestLogout runs the sign-out steps in order and announces
 * LoggedOut last.
 */
package com.kakao.beauty.taldanor.ui.settings

import account.usecase.AccountUnlinkUseCase as LogoutKakaoAccountUseCase
import androidx.lifecycle.viewModelScope
import app.usecase.account.FirstLaunchWriter
import app.usecase.account.ReservationDatesWriter
import com.kakao.beauty.domain.taldanor.service.GetAppLinksUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.AppLink
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import resources2.Event
import result.Result2 as Result

class SettingsViewModel(
    val versionName: String,
    val debug: Boolean,
    private val getAppLinksUseCase: GetAppLinksUseCase,
    private val setAppFirstLaunchUseCase: FirstLaunchWriter,
    private val logoutKakaoAccountUseCase: LogoutKakaoAccountUseCase,
    private val setLatestReservationDatesUseCase: ReservationDatesWriter,
) : BaseViewModel() {
    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is dropped,
     * and with a collector each emit suspends until it is delivered.
     */
    private val mutableEvents = MutableSharedFlow<SettingsNavigation>()
    val events: SharedFlow<SettingsNavigation> = mutableEvents.asSharedFlow()
    /**
     * Assigned asynchronously by the init load. Until that finishes it is empty, so web-link
     * clicks emit nothing before the load has completed.
     */
    private var appLinks: List<AppLink> = emptyList()

    init {
        viewModelScope.launch {
            when (val result = getAppLinksUseCase.getAppLinks()) {
                is Result.Success -> appLinks = result.data
                is Result.Failure -> {
                    mutableErrors.value = Event(result.throwable)
                    appLinks = emptyList()
                }
                // A Loading result changes nothing, leaving appLinks at its empty starting value.
                Result.Loading -> Unit
            }
        }
    }

    fun onNoticeClicked() {
        viewModelScope.launch {
            mutableEvents.emit(SettingsNavigation.NavigateToNotice)
        }
    }

    fun onDeveloperOptionClicked() {
        viewModelScope.launch {
            mutableEvents.emit(SettingsNavigation.NavigateToDeveloperOption)
        }
    }

    fun onLocationTermsConsentSettingClicked() {
        viewModelScope.launch {
            mutableEvents.emit(SettingsNavigation.NavigateToLocationTermsConsentSetting)
        }
    }

    fun onLogoutClicked() {
        viewModelScope.launch {
            mutableEvents.emit(SettingsNavigation.ConfirmLogout)
        }
    }

    fun onPushNotificationSettingClicked() {
        viewModelScope.launch {
            mutableEvents.emit(SettingsNavigation.NavigateToPushNotificationSetting)
        }
    }

    fun onRateAppClicked() {
        viewModelScope.launch {
            mutableEvents.emit(SettingsNavigation.NavigateToRateApp)
        }
    }

    fun onWebLinkClicked(type: AppLink.Type) {
        // The list is read at click time, before the coroutine starts; with several links of one
        // type only the first one's URL is used.
        val appLinkUrl = appLinks.firstOrNull { it.type == type }?.appLinkUrl
        viewModelScope.launch {
            // A missing link or a null or blank URL sends no event, so the click does nothing.
            if (!appLinkUrl.isNullOrBlank()) {
                mutableEvents.emit(SettingsNavigation.OpenAppScheme(appLinkUrl))
            }
        }
    }

    /**
     * Steps run one after another in one coroutine, so if an earlier call throws, the later ones
     * and the LoggedOut event are skipped; the returned Job lets the caller wait for or cancel the
     * sequence.
     */
    fun requestLogout(): Job = viewModelScope.launch {
        logoutKakaoAccountUseCase()
        setAppFirstLaunchUseCase.setAppFirstLaunch(true)
        setLatestReservationDatesUseCase.setLatestReservationDates(emptyMap())
        mutableEvents.emit(SettingsNavigation.LoggedOut)
    }
}
