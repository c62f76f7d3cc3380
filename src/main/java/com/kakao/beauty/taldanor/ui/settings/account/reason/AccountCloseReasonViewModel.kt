/*
 * Holds the account-close reason screen state: a chosen reason index, free text, a short-text
 * warning event and a completion event, each exposed read-only as a StateFlow. The UI calls
 * selectReason and onEtcChanged as the user edits, then onNextClicked, which validates the input
 * and passes the reason name and text to AccountWithdrawer.
 */
package com.kakao.beauty.taldanor.ui.settings.account.reason

import androidx.lifecycle.viewModelScope
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import resources2.Event
import result.Result2
import app.usecase.account.AccountWithdrawer

class AccountCloseReasonViewModel(
    private val setAccountCloseReasonUseCase: AccountWithdrawer
) : BaseViewModel()
{
    /**
     * The selected position is mapped to these constants by ordinal, so ETC must stay at index 4
     * to match the check in onNextClicked.
     */
    enum class ReasonType
    {
        NO_SATISFACTORY_STORE,
        SERVICE_INCONVENIENCE,
        LACK_OF_EVENTS,
        SECURITY_CONCERNS,
        ETC
    }

    // 선택된 사유.
    private val _reasonIndex = MutableStateFlow(-1)
    /**
     * It starts at -1, meaning no reason chosen; onNextClicked then finds no ReasonType and sends
     * no request.
     */
    val reasonIndexFlow: StateFlow<Int> = _reasonIndex

    // 기타 사유 작성
    private val _etcInput = MutableStateFlow("")
    val etcInputFlow: StateFlow<String> = _etcInput

    // 기타 사항 10자 미만 입력 경고.
    private val _etcWarning = MutableStateFlow(Event(false))
    val etcWarningFlow: StateFlow<Event<Boolean>> = _etcWarning

    // 탈퇴 처리 성공시.
    private val _closeComplete = MutableStateFlow(Event(false))
    val closeCompleteFlow: StateFlow<Event<Boolean>> = _closeComplete

    fun selectReason(position: Int) {
        _reasonIndex.value = position
    }

    fun onEtcChanged(etc: String) {
        _etcInput.value = etc
        // Only clears the warning once the text reaches 10 characters; only onNextClicked raises
        // it.
        if (etcInputFlow.value.length >= 10) _etcWarning.value = Event(false)
    }

    // 선택된 사유를 확인한 뒤 탈퇴 사유 저장을 요청하고, 성공 시 완료 이벤트를 보낸다.
    fun onNextClicked() {
        if (reasonIndexFlow.value !in -1..4) return

        // Only ETC requires at least 10 characters; for example, 7 characters raise the warning
        // and skip the request.
        if (reasonIndexFlow.value == 4 && etcInputFlow.value.length < 10) {
            _etcWarning.value = Event(true)
        } else {
            viewModelScope.launch {
                val etcValue = etcInputFlow.value
                // getOrNull yields null for index -1, ending the coroutine without calling
                // withdraw.
                val typeName = ReasonType.values().getOrNull(reasonIndexFlow.value)?.name
                    ?: return@launch

                val result = setAccountCloseReasonUseCase.withdraw(etcValue, typeName)
                // On a non-success result, no event is emitted and the screen stays as it is.
                if (result is Result2.Success) {
                    _etcWarning.value = Event(false)
                    _closeComplete.value = Event(true)
                }
            }
        }
    }
}
