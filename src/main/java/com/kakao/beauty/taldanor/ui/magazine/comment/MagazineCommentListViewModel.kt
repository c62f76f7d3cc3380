/*
 * Works out the comment-list URL for a magazine as soon as it is created. The magazine id comes
 * from saved state, then the account and the host are fetched, and the URL use case gets the host
 * and id. On success it publishes an Event pairing the URL with the account id for the fragment to
 * load.
 */
package com.kakao.beauty.taldanor.ui.magazine.comment

import account.usecase.AccountProfileUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.kakao.beauty.domain.taldanor.service.GetTaldanorHostUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import resources2.Event
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import magazine.MagazineCommentListUrlUseCase
import result.Result2

@HiltViewModel
class MagazineCommentListViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val getTaldanorHostUseCase: GetTaldanorHostUseCase,
    private val getKakaoAccountUseCase: AccountProfileUseCase,
    private val getMagazineCommentListUrlUseCase: MagazineCommentListUrlUseCase
) : BaseViewModel() {

    /**
     * A missing id becomes 0, which is still passed to the URL use case.
     */
    private val magazineId = handle.get<Long>("magazineId") ?: 0L

    private val mutableResult = MutableLiveData<Event<Pair<String?, String?>>>()
    val result: LiveData<Event<Pair<String?, String?>>>
        get() = mutableResult

    init {
        // This runs once per view model, which outlives configuration changes, so rotating the
        // screen does not fetch again.
        loadUrl(magazineId)
    }

    private fun loadUrl(magazineId: Long): Job =
        scope.launch {
            // A null account still lets the URL be published, with a null account id.
            val account = getKakaoAccountUseCase()
            val host = getTaldanorHostUseCase.getHost()

            // A failure rethrows its exception inside the coroutine and publishes nothing.
            when (val result = getMagazineCommentListUrlUseCase(host, magazineId)) {
                is Result2.Success -> mutableResult.value =
                    Event(result.value to account?.accountId)
                is Result2.Failure -> throw result.exception
                // Loading leaves result unchanged.
                Result2.Loading -> Unit
            }
        }
}
