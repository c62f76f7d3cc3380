/*
 * Drives a sign-up screen's policy-consent flow: on creation it loads the service policy list,
 * gives each policy its own Boolean LiveData check state, and wires two mediators that recompute
 * agreement whenever a state changes. The listener overrides let the UI toggle one policy, toggle
 * all policies at once, open a policy's detail and submit. Submitting sends the agreement map. On
 * success it pushes account identifiers to AnalyticsManager, then emits one of two success events
 * depending on the marketing-consent choice. Failures from the list load or from sign-up are
 * rethrown inside the coroutine.
 */
package com.kakao.beauty.taldanor.ui.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import account.usecase.AccountProfileUseCase
import app.usecase.account.ProfileFetcher
import app.usecase.account.ServicePolicyUpdater
import com.kakao.beauty.analytics.AnalyticsManager
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.ServicePolicy
import result.Result2 as Result
import kotlinx.coroutines.launch
import taldanor.account.usecase.ServicePolicyUseCase
import resources2.Event
import app.model2.Account2 as Account

class SignUpViewModel(
    private val getServicePolicyListUseCase: ServicePolicyUseCase,
    private val getKakaoAccountUseCase: AccountProfileUseCase,
    private val getTaldanorAccountUseCase: ProfileFetcher,
    private val signUpUseCase: ServicePolicyUpdater
) : BaseViewModel(), SignUpListener {

    /**
     * 필수 동의가 필요한 정책 카운트
     */
    private var requiredAgreedCount: Int = 0

    /**
     * 동의를 받을 이용정책 리스트
     */
    private val _servicePolicyList = MutableLiveData<Event<List<ServicePolicy>>>()
    val servicePolicyListLive: LiveData<Event<List<ServicePolicy>>> = _servicePolicyList

    /**
     * 정책 동의 상태값 저장
     */
    val policyCheckStates = mutableMapOf<ServicePolicy, MutableLiveData<Boolean>>()

    /**
     * 정책 상세 보기 이벤트
     */
    private val _policyDetailEvent = MutableLiveData<Event<ServicePolicy>>()
    val policyDetailEventLive: LiveData<Event<ServicePolicy>> = _policyDetailEvent

    /**
     * 회원가입 완료 이벤트
     */
    private val _signUpCompleteEvent = MutableLiveData<Event<Unit>>()
    val signUpCompleteEventLive: LiveData<Event<Unit>> = _signUpCompleteEvent

    /**
     * 이벤트 및 마케팅 정보 수신 동의를 했을때의 회원가입 성공 이벤트
     */
    private val _marketingSuccessEvent = MutableLiveData<Event<Unit>>()
    val marketingSuccessEventLive: LiveData<Event<Unit>> = _marketingSuccessEvent

    /**
     * 이벤트 및 마케팅 정보 수신 동의를 거부 했을때의 회원가입 성공 이벤트
     */
    private val _signUpSuccessEvent = MutableLiveData<Event<Unit>>()
    val signUpSuccessEventLive: LiveData<Event<Unit>> = _signUpSuccessEvent

    /**
     * 필수 정책 모두 동의 여부
     */
    val eventMarketingAgreedState = MediatorLiveData<Boolean>()

    /**
     * 모든 정책 동의 여부
     */
    val allAgreedState = MediatorLiveData<Boolean>()

    init {
        scope.launch {
            val result = getServicePolicyListUseCase.execute()
            if (result is Result.Success) {
                val policyList = result.data
                // Counted before the states exist, so the mediators never see a stale count.
                requiredAgreedCount = policyList.count { it.isMandatory }
                _servicePolicyList.value = Event(policyList)
                policyCheckStates.putAll(policyList.map { Pair(it, MutableLiveData(false)) })
                // Every state feeds allAgreedState, but only mandatory ones feed
                // eventMarketingAgreedState, so toggling an optional policy does not recompute it.
                policyCheckStates.forEach { (policy, data) ->
                    allAgreedState.addSource(data) {
                        allAgreedState.value = isAllAgreed()
                    }
                    if (policy.isMandatory) {
                        eventMarketingAgreedState.addSource(data) {
                            eventMarketingAgreedState.value = isAllRequiredAgreed()
                        }
                    }
                }
            }
            if (result is Result.Failure) {
                requiredAgreedCount = 0
                policyCheckStates.clear()
                throw result.error
            }
        }
    }

    /**
     * Counts the checked entries and compares that with the map size. With 3 policies all checked
     * it is true, with 2 of 3 checked it is false, and an empty map gives false.
     */
    private fun isAllAgreed(): Boolean =
        policyCheckStates.filter { it.value.value == true }.run {
            size == policyCheckStates.size && !policyCheckStates.isNullOrEmpty()
        }

    /**
     * Optional policies are ignored: with 2 mandatory policies both checked, it is true even if
     * every optional one is unchecked. With zero mandatory policies in a non-empty map, it is
     * true.
     */
    private fun isAllRequiredAgreed(): Boolean =
        requiredAgreedCount == policyCheckStates.filter { it.key.isMandatory && it.value.value == true }.size && !policyCheckStates.isNullOrEmpty()

    /**
     * Skips silently when the account is null or its token is null or blank.
     */
    private suspend fun setTiaraAccessToken() {
        val kakaoAccount = getKakaoAccountUseCase()
        val accessToken = kakaoAccount?.sessionAccessToken

        if (accessToken?.isNotBlank() == true) {
            AnalyticsManager.setAccessToken(accessToken)
        }
    }

    private suspend fun setTiaraIds() {
        val result: Result<Account?> = getTaldanorAccountUseCase.fetchProfile()

        // Any non-success result leaves the analytics IDs unset, and so does null data below,
        // without raising an error.
        if (result !is Result.Success) {
            return
        }

        with(result.data ?: return) {
            AnalyticsManager.apply {
                setAccountId(kakaoAccountId.toString())
                setLoggedInUserId(taldanorUserId.toString())
            }
        }
    }

    private fun signUp(
        servicePolicyMap: Map<ServicePolicy, Boolean>,
        eventMarketingAllowAgreement: Boolean
    ) = scope.launch {
        val result = signUpUseCase.execute(servicePolicyMap)
        if (result is Result.Success) {
            // The analytics setup finishes before either success event is emitted, because these
            // are sequential suspend calls.
            setTiaraAccessToken()
            setTiaraIds()

            if (eventMarketingAllowAgreement) {
                _marketingSuccessEvent.value = Event(Unit)
            } else {
                _signUpSuccessEvent.value = Event(Unit)
            }
        }
        if (result is Result.Failure) {
            throw result.error
        }
    }

    /**
     * A missing or null value counts as unchecked, so the first toggle sets it to true.
     */
    override fun togglePolicy(servicePolicy: ServicePolicy) {
        policyCheckStates[servicePolicy]?.run {
            value = value?.not() ?: true
        }
    }

    override fun showPolicyDetail(servicePolicy: ServicePolicy) {
        // Policies without an additional info link emit nothing.
        if (servicePolicy.hasAdditionalInfoLink()) {
            _policyDetailEvent.value =
                Event(servicePolicy)
        }
    }

    override fun requestSignUp() {
        // Only policies whose rawDataForType is non-blank are sent; the others are dropped from
        // the request, checked or not.
        val signUpPolicyCheckStates =
            policyCheckStates.filter { !it.key.rawDataForType.isNullOrBlank() }.map {
                it.key to (it.value.value == true)
            }.toMap()

        val eventMarketingPolicyMap: MutableMap<ServicePolicy, Boolean> = mutableMapOf()
        signUpPolicyCheckStates.forEach { (t, u) ->
            if (t.type == ServicePolicy.Type.EVENT_MARKETING_ALLOW_AGREEMENT) {
                eventMarketingPolicyMap[t] = u
            }
        }

        // The marketing flag is the checked state of the first EVENT_MARKETING_ALLOW_AGREEMENT
        // policy in the sent map, and false if there is none.
        signUp(
            servicePolicyMap = signUpPolicyCheckStates,
            eventMarketingAllowAgreement = eventMarketingPolicyMap.keys.firstOrNull()?.let { signUpPolicyCheckStates[it] } ?: false
        )
    }

    override fun onAction() {
        // If every policy is already checked, all are unchecked; otherwise all are checked. For
        // example, 2 of 3 checked leads to all 3 checked. Each assignment re-triggers the
        // mediators.
        val allAgreed = !isAllAgreed()
        policyCheckStates.forEach { (key, agreed) ->
            agreed.value = allAgreed
        }
    }

    /**
     * Separate from the two success events; this only emits when called from outside the view
     * model.
     */
    fun notifySignUpComplete() {
        _signUpCompleteEvent.value = Event(Unit)
    }
}
