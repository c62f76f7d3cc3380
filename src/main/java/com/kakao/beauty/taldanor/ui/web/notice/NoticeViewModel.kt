/*
 * Resolves what the notice screen needs to load: the account id, then the service host, which is
 * passed to the notice URL use case. A success is published once as an Event holding the resolved
 * URL and the account id, while a failure's exception is rethrown inside the coroutine and no
 * event is posted.
 */
package com.kakao.beauty.taldanor.ui.web.notice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.domain.taldanor.service.GetTaldanorHostUseCase
import com.kakao.beauty.domain.taldanor.service.GetNoticeUrlUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import account.usecase.AccountProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import result.Result2
import resources2.Event

@HiltViewModel
class NoticeViewModel @Inject constructor(
    private val getTaldanorHostUseCase: GetTaldanorHostUseCase,
    private val getNoticeUrlUseCase: GetNoticeUrlUseCase,
    private val getKakaoAccountUseCase: AccountProfileUseCase
) : BaseViewModel() {
    /**
     * The pair holds the resolved URL first and the account id second, and both may be null.
     */
    private val mutableNoticeUrl = MutableLiveData<Event<Pair<String?, String?>>>()
    val noticeUrlLiveData: LiveData<Event<Pair<String?, String?>>> = mutableNoticeUrl

    fun loadUrl() = scope.launch {
        // A null profile does not stop the load, and the account id is just sent on as null.
        val accountId = getKakaoAccountUseCase()?.accountId
        val taldanorHost = getTaldanorHostUseCase.getHost()
        val result = getNoticeUrlUseCase(taldanorHost)
        (result as? Result2.Success)?.let {
            mutableNoticeUrl.value = Event(it.value.let { host -> host to accountId })
        }
        (result as? Result2.Failure)?.let { throw it.exception }
    }
}
