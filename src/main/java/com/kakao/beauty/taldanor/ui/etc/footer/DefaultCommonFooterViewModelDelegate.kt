/*
 * Keeps the footer's app links in a state flow and turns clicks into one-shot events on two shared
 * flows. Clicks are emitted from coroutines launched in the injected scope on the main dispatcher,
 * so the click methods return at once. Loading runs in the caller's coroutine and replaces the
 * whole footer state. Links start empty and fall back to empty when loading does not succeed.
 */
package com.kakao.beauty.taldanor.ui.etc.footer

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
import result.Result2

class DefaultCommonFooterViewModelDelegate(
    private val getAppLinksUseCase: GetAppLinksUseCase,
    private val externalScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher
) : CommonFooterViewModelDelegate {

    private val mutableFooterItem = MutableStateFlow(CommonFooterItem(emptyList()))

    override val footerItem: StateFlow<CommonFooterItem> =
        mutableFooterItem.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until the active collectors receive it.
     */
    private val mutableNavigationUrl = MutableSharedFlow<String>()
    override val navigationUrl: SharedFlow<String> =
        mutableNavigationUrl.asSharedFlow()

    private val mutableCrawlingAlert = MutableSharedFlow<Unit>()

    override val crawlingAlert: SharedFlow<Unit> =
        mutableCrawlingAlert.asSharedFlow()

    override fun onIllegalCrawlingClicked() {
        externalScope.launch(mainDispatcher) {
            mutableCrawlingAlert.emit(Unit)
        }
    }

    override fun onContentsClicked(appLinkUrl: String) {
        externalScope.launch(mainDispatcher) {
            // Blank URLs, whether empty or whitespace only, emit nothing.
            if (appLinkUrl.isNotBlank()) {
                mutableNavigationUrl.emit(appLinkUrl)
            }
        }
    }

    override suspend fun loadFooterInternal() {
        val result = getAppLinksUseCase.getAppLinks()
        val successValue = (result as? Result2.Success)?.value
        // Any non-success result, or a null success value, yields an empty link list.
        val apps = (successValue as List<AppLink>?) ?: emptyList()
        mutableFooterItem.value = CommonFooterItem(
            appLinks = apps
        )
    }
}
