/*
 * Pairs a requested URL with the current account's session access token and publishes the pair as
 * a one-off event that the web fragment observes to load the page.
 */
package com.kakao.beauty.taldanor.ui.web

import account.usecase.AccountProfileUseCase
import device.usecase.GetAdvertisingIdInfoUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import resources2.Event

@HiltViewModel
class DefaultWebViewModel @Inject constructor(
    private val getKakaoAccountUseCase: AccountProfileUseCase,
    // Held but not used by this view model.
    @Suppress("unused") private val getAdvertisingIdInfoUseCase: GetAdvertisingIdInfoUseCase
) : BaseViewModel() {

    private val mutableUrlResult = MutableLiveData<Event<Pair<String, String?>>>()
    val urlResult: LiveData<Event<Pair<String, String?>>> = mutableUrlResult

    /**
     * Each call launches its own coroutine, so several calls post several results in the order
     * they finish, and a null profile still posts the URL with a null token.
     */
    fun loadUrl(url: String): Job = scope.launch {
        val result = getKakaoAccountUseCase()
        mutableUrlResult.value = Event(url to result?.sessionAccessToken)
    }
}
