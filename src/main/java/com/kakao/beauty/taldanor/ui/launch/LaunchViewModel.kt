/*
 * Runs the launch sequence behind the splash screen and reports each outcome to the UI through
 * LiveData events and one shared flow. Construction starts two background loads: one stores a
 * string in accessToken and one publishes a splash image. The UI then calls launch. It may stop at
 * the integrity check or the notification-permission gate; otherwise it checks for an app update
 * with retries and reaches launchInternal, either directly or through a popup callback.
 * launchInternal leads to checkAccountStatusInternal, which fetches the account summary, and
 * wakeUpAccount re-enters that same check.
 */
package com.kakao.beauty.taldanor.ui.launch

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import account.usecase.AccountProfileUseCase
import account.usecase.AccountWithdrawUseCase
import kakao.model.AdvertisingIdInfo
import kakao.model.KakaoAccount
import result.Result2
import app.model2.Account2
import app.model2.SplashAd
import app.usecase.RepositoryLoader
import app.usecase.account.AccountDeactivator
import app.usecase.account.ProfileFetcher
import app.usecase.account.SummaryFetcher
import app.usecase.account.TokenRevoker
import usecase.GetCampaignsUseCase
import com.kakao.beauty.analytics.AnalyticsManager
import com.kakao.beauty.analytics.DeepLinkHelper
import com.kakao.beauty.domain.taldanor.service.CheckAppUpdateUseCase
import com.kakao.beauty.domain.taldanor.service.GetErmeUrlUseCase
import com.kakao.beauty.domain.taldanor.service.GetIntegrityCheckUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.exception.TaldanorAccountNotFoundException
import com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException
import com.kakao.beauty.model.taldanor.ServicePolicy
import com.kakao.beauty.model.taldanor.UpdateType
import device.usecase.DeleteFcmInstanceIdUseCase
import device.usecase.GetAdvertisingIdInfoUseCase
import device.usecase.GetFcmPushTokenUseCase
import taldanor.account.usecase.ServicePolicyTypeUseCase
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import resources2.Event
import settings.GetPermissionNotificationUseCase
import settings.SetPermissionNotificationUseCase

class LaunchViewModel(
  private val versionName: String,
  private val appIntegrityCheckEnable: Boolean,
  private val permissionNotificationCompletedUseCase: GetPermissionNotificationUseCase,
  private val permissionNotificationCompleteActionUseCase: SetPermissionNotificationUseCase,
  private val checkAppUpdateUseCase: CheckAppUpdateUseCase,
  private val getKakaoAccountUseCase: AccountProfileUseCase,
  private val loginUseCase: SummaryFetcher,
  private val getFcmPushTokenUseCase: GetFcmPushTokenUseCase,
  private val updatePushTokenUseCase: TokenRevoker,
  private val deleteFcmInstanceIdUseCase: DeleteFcmInstanceIdUseCase,
  private val getAdvertisingIdInfoUseCase: GetAdvertisingIdInfoUseCase,
  private val wakeUpAccountUseCase: AccountDeactivator,
  private val getCampaignsUseCase: GetCampaignsUseCase,
  private val registerAdfitAppUserIdUseCase: AccountWithdrawUseCase,
  private val getTaldanorAccountUseCase: ProfileFetcher,
  private val getServicePolicyAgreementStatusUseCase: ServicePolicyTypeUseCase,
  private val getIntegrityCheckUseCase: GetIntegrityCheckUseCase,
  private val getErmeUseCase: GetErmeUrlUseCase,
  private val getAdSplashUseCase: RepositoryLoader
): BaseViewModel() {
  
  /**
   * Records completion as true; launch stops at its permission gate only while
   * permissionNotificationCompletedUseCase reports false.
   */
  fun closePermissionNotificationPopup() = scope.launch(CoroutineName("closePermissionNotificationPopup")) {
    permissionNotificationCompleteActionUseCase.invoke(true)
  }
  
  private val advertisingIdData = MutableLiveData<Event<AdvertisingIdInfo>>()
  val advertisingIdEvent: LiveData<Event<AdvertisingIdInfo>>
    get() = advertisingIdData
  
  /**
   * Written by getErme after construction and by setAccessToken, and read through getAccessToken;
   * it keeps its initial value until one of those writes.
   */
  private var accessToken: String = ""
  private val accessTokenData = MutableLiveData<Event<String>>()
  val accessTokenEvent: LiveData<Event<String>>
    get() = accessTokenData
  
  private val accountCheckDoneData = MutableLiveData<Event<Unit>>()
  val accountCheckDoneEvent: LiveData<Event<Unit>>
    get() = accountCheckDoneData

  /**
   * Holds the continuation the UI runs to resume launching after the update popup; posted by
   * launch only when an update is reported and checkAppVersion is true.
   */
  private val launchPopupData = MutableLiveData<Event<() -> Unit>>()
  val launchPopupEvent: LiveData<Event<() -> Unit>>
    get() = launchPopupData
  
  private val permissionRequiredData = MutableLiveData<Event<LaunchOptions>>()
  val permissionRequiredEvent: LiveData<Event<LaunchOptions>>
    get() = permissionRequiredData

  /**
   * Posted from checkAccountStatusInternal with the account summary when its sleep flag is set,
   * not from the update check.
   */
  private val appUpdateData = MutableLiveData<Event<Account2>>()
  val appUpdateEvent: LiveData<Event<Account2>>
    get() = appUpdateData
  
  private val noTaldanorAccountData = MutableLiveData<Event<Unit>>()
  val noTaldanorAccountEvent: LiveData<Event<Unit>>
    get() = noTaldanorAccountData
  
  private val launchDoneData = MutableLiveData<Event<Unit>>()
  val launchDoneEvent: LiveData<Event<Unit>>
    get() = launchDoneData
  
  private val wakeUpDoneData = MutableLiveData<Event<Unit>>()
  val wakeUpDoneEvent: LiveData<Event<Unit>>
    get() = wakeUpDoneData
  
  /**
   * These two hold plain strings, not Event wrappers, so a re-subscribing observer receives the
   * last value again.
   */
  private val splashAdUrlData = MutableLiveData<String>()
  val splashAdUrlEvent: LiveData<String>
    get() = splashAdUrlData

  private val splashAdImageData = MutableLiveData<String>()
  val splashAdImageEvent: LiveData<String> get() = splashAdImageData

  /**
   * Only written directly here; each error wraps its cause in an Exception whose message names the
   * failing step, such as "checkAppUpdateUseCase".
   */
  private val errorData = MediatorLiveData<Event<Exception>>()
  val errorEvent: LiveData<Event<Exception>>
    get() = errorData
  
  /**
   * Created with no replay and no buffer, so emit suspends until current collectors take the
   * value, and a value emitted while nothing collects is dropped.
   */
  private val overseasTransferAgreementFlow = MutableSharedFlow<Boolean>()
  val overseasTransferAgreementStateFlow: SharedFlow<Boolean> = overseasTransferAgreementFlow.asSharedFlow()
  
  /**
   * Both loads run as their own coroutines, independent of launch, so their results may arrive
   * before or after any launch event.
   */
  init {
    getErme()
    getSplashAd()
  }
  
  private fun getSplashAd() {
    scope.launch(CoroutineName("getSplashAd")) {
      // Non-Success results are ignored and splashAdImageEvent stays empty; the cast throws if the
      // success value is not a SplashAd.
      when (val result = getAdSplashUseCase.load()) {
        is Result2.Success -> {
          splashAdImageData.value = (result.value as SplashAd).image
        }
        else -> {}
      }
    }
  }
  
  fun getAccessToken() = accessToken
  
  private fun getErme() {
    scope.launch(CoroutineName("getErme")) {
      when (val result = getErmeUseCase.getErmeUrl()) {
        is Result2.Success -> {
          // A null success value leaves accessToken unchanged.
          result.value?.let { setAccessToken(it) }
        }
        else -> {}
      }
    }
  }
  
  private suspend fun getOverseasTransferAgreement() {
    // Requests one policy type and then searches the returned list for it; if it is absent or the
    // call fails, nothing is emitted.
    when (val result = getServicePolicyAgreementStatusUseCase.execute(types = arrayOf(ServicePolicy.Type.OVERSEAS_TRANSFER_ALLOW_AGREEMENT))) {
      is Result2.Success -> {
        val isOverseasTransferAgreement = result.value.find {
          it.type == ServicePolicy.Type.OVERSEAS_TRANSFER_ALLOW_AGREEMENT
        }
        
        isOverseasTransferAgreement?.let {
          overseasTransferAgreementFlow.emit(it.agreed)
        }
      }
      else -> {
      }
    }
  }
  
  /**
   * With no account passed, the account is loaded here. A null account or one not logged in takes
   * the logged-out branch: a 2000 ms pause, FCM instance ID deletion, then launchDoneEvent.
   */
  private suspend fun checkAccountStatusInternal(account: KakaoAccount? = null) {
    val kakaoAccount = account ?: getKakaoAccountUseCase.invoke()
    if (kakaoAccount?.isLoggedIn != true) {
      delay(2000L)
      deleteFcmInstanceIdUseCase.invoke()
      launchDoneData.value = Event(Unit)
    } else {
      // Name of the step in progress, reported if the whole sequence fails
      var lastMethode = "lastMethode";
      // Any exception in the block reruns the whole block, including steps already done. This
      // covers one rethrown from a Failure and one from a later step. With 3 tries and 1000 ms,
      // the waits are 1000 then 2000 ms before the final try.
      try {
        retryWithDelay(3, 1000L) {
          val result = loginUseCase.fetchSummary()
          when (result) {
            is Result2.Success -> {
              val taldanorAccount = result.value
              // With sleep set, the email goes to splashAdUrlEvent (empty string for null) and the
              // summary to appUpdateEvent, and none of the follow-up steps run.
              if (taldanorAccount.sleep) {
                splashAdUrlData.value = taldanorAccount.email ?: ""
                appUpdateData.value = Event(taldanorAccount)
              } else {
                // Each step name is recorded before its call so the catch below can report which
                // step threw; it is cleared once all six finish.
                lastMethode = "updatePushToken"
                updatePushToken()
                lastMethode = "updateAccessToken"
                updateAccessToken()
                lastMethode = "getOverseasTransferAgreement"
                getOverseasTransferAgreement()
                lastMethode = "setTiaraIds"
                setTiaraIds()
                lastMethode = "updateCampaigns"
                updateCampaigns()
                lastMethode = "registerAdfitAppUserIdIfPossible"
                registerAdfitAppUserIdIfPossible()
                lastMethode = ""
                accountCheckDoneData.value = Event(Unit)
              }
            }
            is Result2.Failure -> when (val exception = result.exception) {
              is TaldanorAccountNotFoundException -> noTaldanorAccountData.value = Event(Unit)
              is InvalidKakaoAccessTokenException -> launchDoneData.value = Event(Unit)
              else -> throw exception
            }
            else -> {}
          }
          result
        }
      } catch (e: Exception) {
        e.printStackTrace()
        // Reached only when the third try throws. lastMethode is not reset between tries, so a
        // final failure in fetchSummary still reports whatever step an earlier try reached.
        errorData.value = Event(Exception(lastMethode, e))
        launchDoneData.value = Event(Unit)
      }
    }
  }
  
  private suspend fun updatePushToken() {
    when (val result = getFcmPushTokenUseCase.invoke()) {
      is Result2.Success -> {
        val token = result.value
        // Blank or non-String tokens are skipped; a usable token is passed to revokeToken.
        if (token is String && token.isNotBlank()) {
          updatePushTokenUseCase.revokeToken(token)
        }
      }
      else -> {}
    }
  }
  
  private suspend fun updateAccessToken() {
    val account = getKakaoAccountUseCase.invoke()
    // Reads the session token of a freshly loaded account into a local; the accessToken field is
    // not touched.
    val accessToken = account?.sessionAccessToken
    if (!accessToken.isNullOrBlank()) {
      accessTokenData.value = Event(accessToken)
    }
  }
  
  private suspend fun updateAdvertisingId() {
    // A non-Success result, or a value that is not AdvertisingIdInfo, publishes nothing.
    when (val result = getAdvertisingIdInfoUseCase.invoke()) {
      is Result2.Success -> {
        (result.value as? AdvertisingIdInfo)?.let {
          advertisingIdData.value = Event(it)
        }
      }
      else -> {}
    }
  }
  
  private suspend fun setTiaraIds() {
    when (val result = getTaldanorAccountUseCase.fetchProfile()) {
      is Result2.Success -> {
        // A value of another type is skipped; both IDs are passed to AnalyticsManager as strings.
        val taldanorAccount = result.value as? Account2
        taldanorAccount?.let {
          AnalyticsManager.setAccountId(it.kakaoAccountId.toString())
          AnalyticsManager.setLoggedInUserId(it.taldanorUserId.toString())
        }
      }
      else -> {}
    }
  }
  
  private suspend fun updateCampaigns() {
    getCampaignsUseCase.invoke(needThumbnail = true)
  }
  
  private suspend fun registerAdfitAppUserIdIfPossible() {
    registerAdfitAppUserIdUseCase.invoke()
  }
  
  private suspend fun deepLink(application: Application, intent: Intent) {
    DeepLinkHelper.handleDeepLink(application, intent)
  }
  
  // Runs block up to [times] times, waiting a growing delay after each failure; the last attempt's error propagates
  private suspend fun <T> retryWithDelay(
    times: Int = 3,
    initialDelay: Long = 2000L,
    factor: Double = 2.0,
    block: suspend () -> T
  ): T {
    // Example with times 3, initialDelay 1000 and factor 2.0: try, wait 1000, try, wait 2000, then
    // a final try outside the loop whose exception reaches the caller. With times 1 or less, only
    // the final try runs.
    var currentDelay = initialDelay
    repeat(times - 1) {
      try {
        // Because repeat is inline, this return exits retryWithDelay itself on the first success.
        return block()
      } catch (e: Exception) {
        delay(currentDelay)
        currentDelay = (currentDelay * factor).toLong()
      }
    }
    return block()
  }
  /**
   * Public, so the UI can overwrite the value getErme stored; the last write wins.
   */
  fun setAccessToken(it: String) {
    this.accessToken = it
  }
  
  private suspend fun updateApplicationData(application: Application?, intent: Intent?) {
    TaldanorAnalytics.logTrackingLink(intent?.data)
    updateAdvertisingId()
    // Deep-link handling gets at most 5000 ms, after which withTimeoutOrNull returns null and
    // launch continues; it runs only when both application and intent are given.
    withTimeoutOrNull(5000L) {
      if (application != null && intent != null) {
        deepLink(application, intent)
      }
    }
  }
  
  private fun launchInternal(forcedKakaoAccountLogin: Boolean) {
    // Starts a separate coroutine, so callers return at once instead of waiting for the account
    // check. This includes the popup callback and the retry block in launch.
    scope.launch(CoroutineName("launchInternal")) {
      // Forced login skips the account check and only posts launchDoneEvent after 2000 ms.
      if (forcedKakaoAccountLogin.not()) {
        checkAccountStatusInternal()
      } else {
        delay(2000L)
        launchDoneData.value = Event(Unit)
      }
    }
  }
  
  fun launch(
    forcedKakaoAccountLogin: Boolean,
    application: Application? = null,
    intent: Intent? = null,
    checkAppVersion: Boolean = true
  ) = scope.launch(CoroutineName("launch")) {
    // When the check is enabled and checkIntegrity returns true, wakeUpDoneEvent fires and the
    // rest of launch is skipped.
    if (appIntegrityCheckEnable) {
      if (getIntegrityCheckUseCase.checkIntegrity()) {
        wakeUpDoneData.value = Event.unit()
        return@launch
      }
    }
    updateApplicationData(application, intent)
    // Without completed permission, launch stops after posting LaunchOptions, which carries the
    // forced-login flag.
    if (permissionNotificationCompletedUseCase.invoke().not()) {
      permissionRequiredData.value = Event(LaunchOptions(forcedKakaoAccountLogin))
      return@launch
    }
    try {
      retryWithDelay(3, 1000L) {
        val result = checkAppUpdateUseCase.checkUpdate(versionName)
        when (result) {
          is Result2.Success -> {
            // With no update, or with checkAppVersion false, launch continues directly. Otherwise
            // the continuation goes to the UI, and nothing further runs until the UI invokes it.
            if (result.value == UpdateType.NONE || checkAppVersion.not()) {
              launchInternal(forcedKakaoAccountLogin)
            } else {
              launchPopupData.value = Event({ launchInternal(forcedKakaoAccountLogin) })
            }
          }
          is Result2.Failure -> throw result.exception
          else -> {}
        }
        result
      }
    } catch (e: Exception) {
      // After three failed update checks the error is reported, yet launch still proceeds as if no
      // update were needed.
      errorData.value = Event(Exception("checkAppUpdateUseCase", e))
      launchInternal(forcedKakaoAccountLogin)
    }
  }
  
  /**
   * Calls deactivateAccount; on success the account check runs again from the start, and on
   * failure only an error is posted.
   */
  fun wakeUpAccount() = scope.launch(CoroutineName("wakeUpAccount")) {
    when (val result = wakeUpAccountUseCase.deactivateAccount()) {
      is Result2.Success -> {
        checkAccountStatusInternal()
      }
      is Result2.Failure -> {
        errorData.value = Event(Exception("wakeUpAccount onError", result.exception))
      }
      else -> {}
    }
  }
}
