/*
 * Holds event banners in a state flow that starts empty and changes only on a successful use case
 * result; callers run loadEventBanners, then read eventBanners().
 */
package com.kakao.beauty.taldanor.ui.home.v2.banner

import result.Result2 as Result
import app.model2.HomeBanner as EventBanner
import banner.GetHomeEventBannersUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DefaultEventBannerViewModelDelegate(private val getHomeEventBannersUseCase: GetHomeEventBannersUseCase) :
    EventBannerViewModelDelegate {

    private val banners = MutableStateFlow<List<EventBanner>>(listOf())

    override suspend fun loadEventBanners() {
        when (val result = getHomeEventBannersUseCase.invoke()) {
            is Result.Success -> {
                banners.value = result.value
            }

            else -> {}
        }
    }

    override fun eventBanners(): StateFlow<List<EventBanner>> {
        return banners
    }
}
