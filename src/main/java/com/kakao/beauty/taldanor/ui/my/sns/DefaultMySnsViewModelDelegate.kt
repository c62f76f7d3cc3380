/*
 * Loads app links for the SNS section into a state flow and relays tapped link URLs as one-shot
 * events. loadSnsInternal picks which links to show. onSnsClicked emits from the external scope on
 * the main dispatcher.
 */
package com.kakao.beauty.taldanor.ui.my.sns

import com.kakao.beauty.domain.taldanor.service.GetAppLinksUseCase
import com.kakao.beauty.model.taldanor.AppLink
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.Result2 as DataResult

class DefaultMySnsViewModelDelegate(
    private val getAppLinksUseCase: GetAppLinksUseCase,
    private val externalScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher
) : MySnsViewModelDelegate {
    /**
     * Empty until the first load; a failed load also resets it to empty.
     */
    private val snsLinksState = MutableStateFlow<List<AppLink>>(emptyList())
    override val snsLinksFlow: StateFlow<List<AppLink>> = snsLinksState.asStateFlow()
    /**
     * Has no replay, so a URL emitted while nothing collects is dropped.
     */
    private val snsUrlEvents = MutableSharedFlow<String>()
    override val snsUrlFlow: SharedFlow<String> = snsUrlEvents.asSharedFlow()

    override suspend fun loadSnsInternal() {
        // Any result that is not Success, or a null value, counts as no links.
        val appLinks = (getAppLinksUseCase.getAppLinks() as? DataResult.Success<List<AppLink>>)?.value.orEmpty()
        // Every BANNER link is kept in list order. Only when there are none does the fallback take
        // the first BANNER1, BANNER2 and BANNER3. For [BANNER1 a, BANNER3 b, BANNER1 c] that gives
        // [a, b].
        val snsLinks = appLinks.filter { it.type == AppLink.Type.BANNER }
            .ifEmpty {
                buildList {
                    appLinks.firstOrNull { it.type == AppLink.Type.BANNER1 }?.let(::add)
                    appLinks.firstOrNull { it.type == AppLink.Type.BANNER2 }?.let(::add)
                    appLinks.firstOrNull { it.type == AppLink.Type.BANNER3 }?.let(::add)
                }
            }
        snsLinksState.value = snsLinks
    }

    override fun onSnsClicked(appLinkUrl: String) {
        externalScope.launch(mainDispatcher) {
            // The check runs inside the coroutine, so a blank URL still launches one but emits
            // nothing.
            if (appLinkUrl.isNotBlank()) {
                snsUrlEvents.emit(appLinkUrl)
            }
        }
    }
}
