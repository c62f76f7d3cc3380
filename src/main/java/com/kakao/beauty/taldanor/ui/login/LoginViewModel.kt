/*
 * Drives a Kakao login screen: on creation it clears stored account info and loads an onboarding
 * list. requestKakaoLogin runs the login use case and passes the resulting account to
 * checkKakaoAccountStatusInternal, which emits completeEvent for a logged-in account and otherwise
 * clears account info, sets loading true and posts a message. handleLoginSuccess and
 * handleLoginFailure stop loading and emit loginEvent with true or false.
 */
package com.kakao.beauty.taldanor.ui.login

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account.usecase.AccountLoginUseCase
import account.usecase.AccountLogoutUseCase
import app.model2.LoginOnBoarding
import app.usecase.account.FavoriteListFetcher
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import resources2.Event
import kakao.model.KakaoAccount as LoginAccount
import result.Result2

class LoginViewModel(
    private val loginKakaoAccountUseCase: AccountLoginUseCase,
    private val clearKakaoAccountInfoUseCase: AccountLogoutUseCase,
    private val getLoginOnBoardingUseCase: FavoriteListFetcher,
) : BaseViewModel() {
    private val mutableLoginEvent = MutableLiveData<Event<Boolean>>()
    val loginEvent: LiveData<Event<Boolean>> = mutableLoginEvent

    private val mutableCompleteEvent = MutableLiveData<Event<Unit>>()
    val completeEvent: LiveData<Event<Unit>> = mutableCompleteEvent

    /**
     * Starts true and is set false only by handleLoginSuccess or handleLoginFailure.
     */
    private val mutableLoading = MutableLiveData(true)
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Seeded with an empty list so observers have a value before the fetch returns.
     */
    private val mutableOnBoardingList = MutableLiveData(Event(emptyList<LoginOnBoarding>()))
    val onBoardingList: LiveData<Event<List<LoginOnBoarding>>> = mutableOnBoardingList

    init {
        //로그인 정보 초기화
        viewModelScope.launch {
            clearKakaoAccountInfoUseCase.invoke()
        }

        scope.launch {
            val result = getLoginOnBoardingUseCase.fetchFavoriteList()
            // Any non-success result leaves the empty seed list in place.
            if(result is Result2.Success){
                mutableOnBoardingList.value = Event(result.value)
            }
        }
    }

    private suspend fun checkKakaoAccountStatusInternal(kakaoAccount: LoginAccount) {
        when {
            kakaoAccount.isLoggedIn -> {
                mutableCompleteEvent.value = Event(Unit)
            }
            kakaoAccount.isLoggedIn -> return
            else -> {
                clearKakaoAccountInfoUseCase.invoke()
                mutableLoading.value = true
                mutableMessages.value = Event(LoginStringIds.loginTitleString)
            }
        }
    }

    fun handleLoginSuccess() {
        mutableLoading.value = false
        mutableLoginEvent.value = Event(true)
    }

    fun handleLoginFailure() {
        mutableLoading.value = false
        mutableLoginEvent.value = Event(false)
    }

    fun requestKakaoLogin(context: Context, useKakaoAccount: Boolean) =
        scope.launch {
            runCatching {
                // A null account from the use case becomes LoginAccount(null) and takes the same
                // path as an account that is not logged in.
                checkKakaoAccountStatusInternal(loginKakaoAccountUseCase(context, useKakaoAccount) ?: LoginAccount(null))
            }.onFailure {
                checkKakaoAccountStatusInternal(LoginAccount(null))
            }
        }
}
