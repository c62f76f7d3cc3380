/*
 * Feeds a magazine recommendation screen through three LiveData streams, each value wrapped in an
 * Event. Loading calls the recommended-magazines use case and publishes the AdBanner it returns.
 * Click handlers record analytics first, then publish the clicked magazine or app link. Each
 * stream is written through its private MutableLiveData and exposed read-only through the matching
 * LiveData override.
 */
package com.kakao.beauty.taldanor.ui.home.recommendation.style.magazine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.domain.usecase.hairshop.magazine.GetRecommendedMagazinesUseCase
import resources2.Event
import com.kakao.beauty.taldanor.analytics.AnalyticsEvents
import com.kakao.beauty.taldanor.analytics.AnalyticsMapper
import com.kakao.beauty.taldanor.analytics.AnalyticsTracker
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.AdBanner
import com.kakao.beauty.model.taldanor.Magazine

/**
 * Default implementation of [MagazineRecommendationDelegate].
 *
 * This delegate loads the recommended magazines and emits events for magazine
 * and app link clicks. It uses the GetRecommendedMagazinesUseCase to fetch
 * magazine data.
 */
class DefaultMagazineRecommendationViewModelDelegate(
    private val getRecommendedMagazinesUseCase: GetRecommendedMagazinesUseCase
) : MagazineRecommendationDelegate {

    private val mutableMagazines = MutableLiveData<Event<AdBanner>>()
    override val magazines: LiveData<Event<AdBanner>> = mutableMagazines

    private val mutableSelectedMagazine = MutableLiveData<Event<Magazine>>()
    override val selectedMagazine: LiveData<Event<Magazine>> = mutableSelectedMagazine

    private val mutableAppLinkUri = MutableLiveData<Event<String>>()
    override val appLinkUri: LiveData<Event<String>> = mutableAppLinkUri

    override fun onMagazineClicked(magazine: Magazine) {
        // Track magazine click analytics
        AnalyticsTracker.track(
            AnalyticsEvents.MagazineEvents.magazineClick(),
            AnalyticsMapper.magazineProperties(magazine)
        )
        mutableSelectedMagazine.value = Event(magazine)
    }

    /**
     * Analytics is recorded before the blank check, so clicks on blank links are still counted.
     */
    override fun onAppLinkClicked(appLinkUri: String) {
        // Track app link click analytics
        AnalyticsTracker.track(
            AnalyticsEvents.MagazineEvents.appLinkClick()
        )

        // Ignore blank app link URIs
        if (appLinkUri.isNotBlank()) {
            mutableAppLinkUri.value = Event(appLinkUri)
        }
    }

    override suspend fun loadMagazinesInternal() {
        // A failed result and a success carrying null both fall back to an AdBanner with an empty
        // list, so observers get a value on every load.
        val adBanner = when (val result = getRecommendedMagazinesUseCase.execute()) {
            is Result.Success -> result.data ?: AdBanner(emptyList(), "")
            else -> AdBanner(emptyList(), "")
        }

        // Assigning value directly, rather than posting it, means this call must resume on the
        // main thread.
        mutableMagazines.value = Event(adBanner)
    }
}
