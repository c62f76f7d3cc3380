/*
 * Holds the style book banners for a screen and turns banner clicks into an analytics log plus an
 * app link event. Loading and click handling both launch on the given external scope with the main
 * dispatcher, so that work runs there rather than in the caller's coroutine. Screens read banners
 * as state and collect links for navigation.
 */
package com.kakao.beauty.taldanor.ui.style.book.banner

import app.analytics2.StyleListEvents
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toScreenEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.model2.StyleBookBanner
import result.Result2
import stylebook.GetStyleBookBannersUseCase

internal class DefaultStyleBookBannerViewModelDelegate(
    private val getStyleBookBannersUseCase: GetStyleBookBannersUseCase,
    private val externalScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
) : StyleBookBannerViewModelDelegate {
    /**
     * Starts empty and is replaced whole on each load; a failed load also sets it to an empty
     * list.
     */
    private val mutableBanners = MutableStateFlow<List<StyleBookBanner>>(emptyList())
    override val banners: StateFlow<List<StyleBookBanner>> = mutableBanners.asStateFlow()
    /**
     * With no replay and no buffer, a link emitted while nothing collects is dropped, not kept for
     * a later collector.
     */
    private val mutableLinks = MutableSharedFlow<String>()
    override val links: SharedFlow<String> = mutableLinks

    override fun onStyleBookBannerClicked(banner: StyleBookBanner) {
        externalScope.launch(mainDispatcher) {
            TaldanorAnalytics.logClick(
                click = StyleListEvents.topBannerSelection,
                meta = banner.toScreenEvent()
            )
            // A banner with a blank link only logs the click and emits nothing.
            if (banner.appLinkUri.isNotBlank()) {
                mutableLinks.emit(banner.appLinkUri)
            }
        }
    }

    override suspend fun loadBannersInternal() {
        // The load is launched and not joined, so this returns before banners change; callers see
        // the result only through banners.
        externalScope.launch(mainDispatcher) {
            val result = getStyleBookBannersUseCase.invoke()
            // Any result other than Result2.Success clears the list instead of keeping the
            // previous banners.
            val newBanners = (result as? Result2.Success)?.data ?: emptyList()
            mutableBanners.emit(newBanners)
        }
    }
}
