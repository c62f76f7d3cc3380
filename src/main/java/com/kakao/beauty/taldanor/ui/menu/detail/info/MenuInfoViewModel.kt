/*
 * Loads the cancel and change text for a menu's detail info screen, and passes app-link taps on to
 * the view. loadMoreInfos first calls the product use case with the shop and menu ids. On success,
 * that cancel/change pair is combined with the description text. On error, it falls back to the
 * summary, note and description texts. The result and each tapped link are posted as Event values
 * on LiveData that the view observes.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.applink.AppLinkListener
import com.kakao.beauty.domain.taldanor.menu.MenuDescriptionUseCase
import com.kakao.beauty.domain.taldanor.menu.MenuNoteUseCase
import com.kakao.beauty.domain.taldanor.menu.MenuProductUseCase
import com.kakao.beauty.domain.taldanor.menu.MenuSummaryUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import app.model2.MenuDetail
import resources2.Event
import kotlinx.coroutines.launch
import result.Result2 as Result

class MenuInfoViewModel(
    private val getCancelPolicyUseCase: MenuProductUseCase,
    private val getReservationCancellationAndRefundRule1UseCase: MenuSummaryUseCase,
    private val getReservationCancellationAndRefundRule2UseCase: MenuNoteUseCase,
    private val getReservationCancellationAndRefundRule3UseCase: MenuDescriptionUseCase,
) : BaseViewModel(), AppLinkListener {

    private val mutableInfos = MutableLiveData<Event<MenuDetailInfoItem>>()
    val infos: LiveData<Event<MenuDetailInfoItem>>
        get() = mutableInfos

    private val mutableAppLink = MutableLiveData<Event<String>>()
    val appLink: LiveData<Event<String>>
        get() = mutableAppLink

    fun loadMoreInfos(detail: MenuDetail) = scope.launch {
        when (val cancelResponse = getCancelPolicyUseCase.invoke(detail.shopId, detail.id)) {
            is Result.Success -> {
                // The success data destructures into the cancel and change texts, which fill the
                // item's first two slots.
                val (cancel, change) = cancelResponse.data
                val re3Response = getReservationCancellationAndRefundRule3UseCase()
                val rule3Desc = (re3Response as? Result.Success)?.data ?: ""
                mutableInfos.value = Event(MenuDetailInfoItem(cancel, change, rule3Desc))
            }
            is Result.Error -> {
                cancelResponse.exception
                // 변경/취소 요청에 실패한 경우, 미용실별 기본 이용규칙 표기하기
                val re1Response = getReservationCancellationAndRefundRule1UseCase()
                // Any fallback call that does not return Success becomes an empty string, so the
                // item is still posted with some parts left blank.
                val rule1Summary = (re1Response as? Result.Success)?.data ?: ""
                val re2Response = getReservationCancellationAndRefundRule2UseCase()
                val rule2Note = (re2Response as? Result.Success)?.data ?: ""
                val re3Response = getReservationCancellationAndRefundRule3UseCase()
                val rule3Desc = (re3Response as? Result.Success)?.data ?: ""
                mutableInfos.value = Event(MenuDetailInfoItem(rule1Summary, rule2Note, rule3Desc))
            }
            else -> Unit
        }
    }

    override fun onAppLinkUriClick(appLinkUri: String) {
        // Empty or whitespace-only URIs are dropped, so nothing is emitted for them.
        if (appLinkUri.isNotBlank()) mutableAppLink.value = Event(appLinkUri)
    }
}
