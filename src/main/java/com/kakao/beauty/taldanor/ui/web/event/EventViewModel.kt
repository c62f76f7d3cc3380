/*
 * Builds the event page URL for the fragment from saved-state arguments. When it is created it
 * launches a coroutine that fetches the account, the host and the event URL, then posts the URL
 * paired with the account id.
 */
package com.kakao.beauty.taldanor.ui.web.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.kakao.beauty.domain.taldanor.service.GetEventUrlUseCase
import com.kakao.beauty.domain.taldanor.service.GetTaldanorHostUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import account.usecase.AccountProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import resources2.Event
import result.Result2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class EventViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val getTaldanorHostUseCase: GetTaldanorHostUseCase,
    private val getEventUrlUseCase: GetEventUrlUseCase,
    private val getKakaoAccountUseCase: AccountProfileUseCase,
) : BaseViewModel() {
    /**
     * Missing arguments fall back to empty strings.
     */
    private val eventId: String = handle["eventId"] ?: ""
    private val query: String = handle["query"] ?: ""

    private val mutableUrl: MutableLiveData<Event<Pair<String, String?>>> = MutableLiveData()
    val url: LiveData<Event<Pair<String, String?>>> = mutableUrl

    init {
        loadUrl(eventId, query)
    }

    fun loadUrl(eventId: String, query: String): Job = scope.launch {
        val account = getKakaoAccountUseCase.invoke()
        val host = getTaldanorHostUseCase.getHost()

        val result = getEventUrlUseCase.getEventUrl(host, eventId)

        if (result is Result2.Success) {
            // A blank query adds nothing; a value "X" with query "a=1" gives "X?a=1".
            val url = result.value + (query.takeIf { it.isNotBlank() }?.let { "?$it" } ?: "")
            // With no account the second element is null.
            mutableUrl.value = Event(Pair(url, account?.accountId))
        }
        // On failure nothing is posted; the error is thrown inside the launched job.
        if (result is Result2.Failure) throw result.throwable
    }
}
