/*
 * Holds the latest notice as observable state and turns notice clicks into app-link events. The
 * state is filled only when a caller runs the suspending loadNoticeInternal; until then collectors
 * see a notice with every field null. Clicks are emitted on the injected scope and dispatcher
 * rather than the caller's.
 */
package com.kakao.beauty.taldanor.ui.etc.notice

import com.kakao.beauty.domain.taldanor.service.GetServiceInfoUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.Result2
import app.model2.Notice

class DefaultCommonNoticeViewModelDelegate(
    private val getLatestNoticeUseCase: GetServiceInfoUseCase,
    private val externalScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher
) : CommonNoticeViewModelDelegate {

    /**
     * Placeholder with all fields null, kept until a successful load supplies a non-null notice.
     */
    private val _latestNoticeState = MutableStateFlow(Notice(null, null, null, null, null))
    override val latestNoticeStateFlow: StateFlow<Notice> = _latestNoticeState.asStateFlow()

    /**
     * No replay: a click emitted while nobody collects is dropped, and while collectors exist emit
     * waits until each has taken it.
     */
    private val _appLinkClicksFlow = MutableSharedFlow<String>()
    override val appLinkClicksFlow: SharedFlow<String> = _appLinkClicksFlow.asSharedFlow()

    override suspend fun loadNoticeInternal() {
        // A failure or a successful null value leaves the previous notice in place.
        when (val notice = getLatestNoticeUseCase.getServiceInfo()) {
            is Result2.Success -> notice.value?.let { _latestNoticeState.value = it }
            else -> Unit
        }
    }

    override fun onLatestNoticeClicked(appLinkUrl: String) {
        externalScope.launch(mainDispatcher) {
            // Blank URLs such as "  " emit nothing.
            if (appLinkUrl.isNotBlank()) {
                _appLinkClicksFlow.emit(appLinkUrl)
            }
        }
    }
}
