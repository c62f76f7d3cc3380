/*
 * Declares what a banner delegate offers: banners as current state, links as events, a click
 * handler and a load trigger.
 */
package com.kakao.beauty.taldanor.ui.style.book.banner

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import app.model2.StyleBookBanner

interface StyleBookBannerViewModelDelegate {
    val banners: StateFlow<List<StyleBookBanner>>
    val links: SharedFlow<String>

    fun onStyleBookBannerClicked(banner: StyleBookBanner)
    suspend fun loadBannersInternal()
}
