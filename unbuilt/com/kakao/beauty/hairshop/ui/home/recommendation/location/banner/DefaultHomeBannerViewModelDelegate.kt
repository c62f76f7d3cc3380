/*
 * Loads home banners through the use case and publishes them as LiveData events. A banner click is
 * tracked, and the banner's link is sent out as a message event. Both paths set LiveData values
 * directly, so they must be called on the main thread.
 */
package com.kakao.beauty.hairshop.ui.home.recommendation.location.banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import com.kakao.beauty.hairshop.analytics.AnalyticsEvents
import com.kakao.beauty.hairshop.analytics.AnalyticsMapper
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.Banner
import domain.core.beauty.hairshop.usecase.home.GetHomeBannersUseCase

class DefaultHomeBannerViewModelDelegate(
    private val getHomeBannersUseCase: GetHomeBannersUseCase
) : BannerViewModelDelegate {

    private val mutableBanners = MutableLiveData<Event<List<Banner>>>()
    override val banners: LiveData<Event<List<Banner>>> = mutableBanners

    private val mutableMessage = MutableLiveData<Event<String>>()
    override val message: LiveData<Event<String>> = mutableMessage

    override fun onBannerClicked(banner: Banner) {
        // Tracking runs before the link check, so clicks on banners without a URL are still
        // recorded.
        AnalyticsTracker.track(AnalyticsEvents.MagazineEvents.bannerClick(), AnalyticsMapper.mapBanner(banner))

        // Only banners that carry a link are opened
        if (banner.url.isNotBlank()) {
            mutableMessage.value = Event(banner.url)
        }
    }

    override suspend fun loadBannersInternal() {
        val result = getHomeBannersUseCase.execute()
        // Any result other than Success, including failures, publishes an empty list, so observers
        // cannot tell an error apart from having no banners.
        mutableBanners.value = Event(
            when (result) {
                is Result.Success -> result.data
                else -> emptyList()
            }
        )
    }
}
