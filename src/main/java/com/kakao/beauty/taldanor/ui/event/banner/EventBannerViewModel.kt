/*
 * Loads home banners once when the view model is created and exposes them as a list state, along
 * with a stream of app-link URLs from banner clicks. Both jobs run in the base class's scope.
 */
package com.kakao.beauty.taldanor.ui.event.banner

import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import w7.GetHomeBannersUseCase
import result.Result2
import app.model2.HomeBanner

class EventBannerViewModel(
    private val getHomeBannersUseCase: GetHomeBannersUseCase
) : BaseViewModel() {

    /**
     * Without replay, clicks emitted before a collector subscribes are lost.
     */
    private val _bannerClicks = MutableSharedFlow<String>()
    val bannerClicksFlow: SharedFlow<String> = _bannerClicks.asSharedFlow()

    private val _bannersState = MutableStateFlow<List<HomeBanner>>(emptyList())
    val bannersStateFlow: StateFlow<List<HomeBanner>> = _bannersState.asStateFlow()

    init {
        loadEventBanners()
    }

    fun onBannerClicked(banner: HomeBanner) = scope.launch {
        _bannerClicks.emit(banner.appLinkUrl)
    }

    private fun loadEventBanners() = scope.launch {
        val result = getHomeBannersUseCase.getHomeBanners()
        // On failure the list keeps its last value, which stays empty if no load has succeeded.
        if (result is Result2.Success) {
            _bannersState.value = result.value
        }
    }
}
