/*
 * Works out which report page URL to request for a magazine comment or for one of its replies,
 * using ids read from the SavedStateHandle. It then publishes that URL together with the current
 * account id. Construction alone starts the work: init picks one of two loaders. Each loader is
 * launched on scope, fetches the account and the host, and then calls its matching URL use case.
 * Observers of result receive an Event holding the URL and the account id, and either of them may
 * be null.
 */
package com.kakao.beauty.taldanor.ui.magazine.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.kakao.beauty.domain.taldanor.service.GetTaldanorHostUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import h8.GetMagazineCommentReplyReportUrlUseCase
import h8.GetMagazineCommentReportUrlUseCase
import account.usecase.AccountProfileUseCase
import kotlinx.coroutines.launch
import resources2.Event
import kakao.model.KakaoAccount
import result.Result2 as Result

class MagazineCommentReportViewModel(
    handle: SavedStateHandle,
    private val getTaldanorHostUseCase: GetTaldanorHostUseCase,
    private val getKakaoAccountUseCase: AccountProfileUseCase,
    private val getMagazineCommentReportUrlUseCase: GetMagazineCommentReportUrlUseCase,
    private val getMagazineCommentReplyReportUrlUseCase: GetMagazineCommentReplyReportUrlUseCase
) : BaseViewModel() {

    /**
     * Missing keys fall back to 0, so a handle without a reply id takes the comment path, just as
     * the -1 default from the args bundle does.
     */
    private val magazineId: Long = handle["magazineId"] ?: 0
    private val commentId: Long = handle["commentId"] ?: 0
    private val replyId: Long = handle["replyId"] ?: 0

    private val mutableResult = MutableLiveData<Event<Pair<String?, String?>>>()
    val result: LiveData<Event<Pair<String?, String?>>> = mutableResult

    init {
        // A positive reply id means a reply is reported rather than the comment itself
        if (replyId > 0) {
            loadReplyUrl(magazineId, commentId, replyId)
        } else {
            loadUrl(magazineId, commentId)
        }
    }

    private fun loadReplyUrl(magazineId: Long, commentId: Long, replyId: Long) = scope.launch {
        // The account is fetched before the URL, and a null account does not stop publishing: the
        // pair then carries a null account id.
        val kakaoAccount: KakaoAccount? = getKakaoAccountUseCase()

        val taldanorHost = getTaldanorHostUseCase.getHost()
        when (val result = getMagazineCommentReplyReportUrlUseCase(taldanorHost, magazineId, commentId, replyId)) {
            is Result.Success -> {
                mutableResult.value = Event(result.data to kakaoAccount?.accountId)
            }
            is Result.Failure -> {
                // TODO: 상세 오류 처리 필요
                throw result.exception
            }
            // A Loading result publishes nothing, so result gets no value from this call.
            Result.Loading -> Unit
        }
    }

    private fun loadUrl(magazineId: Long, commentId: Long) = scope.launch {
        val kakaoAccount: KakaoAccount? = getKakaoAccountUseCase()

        val taldanorHost = getTaldanorHostUseCase.getHost()
        when (val result = getMagazineCommentReportUrlUseCase(taldanorHost, magazineId, commentId)) {
            is Result.Success -> {
                mutableResult.value = Event(result.data to kakaoAccount?.accountId)
            }
            is Result.Failure -> {
                // TODO: 상세 오류 처리 필요
                throw result.exception
            }
            // Handled the same way as in the reply loader: no Event is posted while loading.
            Result.Loading -> Unit
        }
    }
}
