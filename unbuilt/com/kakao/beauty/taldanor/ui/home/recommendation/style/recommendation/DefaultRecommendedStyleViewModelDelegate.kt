/*
 * Loads recommended hair and nail styles through the use case and publishes them, along with photo
 * selections and app-link URIs, as one-shot Events on LiveData for the screen to observe. Each
 * load keeps its result list in a field. showNextHairStyle later reads the hair list to step
 * through it, so it only has content after a hair load. The photo callbacks pick an analytics
 * event by service type before publishing.
 */
package com.kakao.beauty.taldanor.ui.home.recommendation.style.recommendation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import com.kakao.beauty.taldanor.analytics.AnalyticsEvents
import com.kakao.beauty.taldanor.analytics.AnalyticsMapper
import com.kakao.beauty.taldanor.analytics.AnalyticsTracker
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.HairStyleItem
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.LanveMexGroup
import core.domain.app.base.beauty.usecase.GetRecommendedStylesUseCase

/**
 * Both style streams carry a RecommendedStyle paired with a Boolean. The Boolean is true when the
 * value comes from a load and false when it comes from paging to the next style.
 */
class DefaultRecommendedStyleViewModelDelegate(
    private val getRecommendedStylesUseCase: GetRecommendedStylesUseCase
) : RecommendedStyleDelegate {

    private val hairStyles = MutableLiveData<Event<Pair<RecommendedStyle, Boolean>>>()
    override val hairStylesLiveData: LiveData<Event<Pair<RecommendedStyle, Boolean>>>
        get() = hairStyles

    private val nailStyles = MutableLiveData<Event<Pair<RecommendedStyle, Boolean>>>()
    override val nailStylesLiveData: LiveData<Event<Pair<RecommendedStyle, Boolean>>>
        get() = nailStyles

    private val selectedPhotoId = MutableLiveData<Event<Long>>()
    override val selectedPhotoIdLiveData: LiveData<Event<Long>>
        get() = selectedPhotoId

    private val appLinkUri = MutableLiveData<Event<String>>()
    override val appLinkUriLiveData: LiveData<Event<String>>
        get() = appLinkUri

    /**
     * These start empty and are replaced on each load. Until a load succeeds, paging sees an empty
     * list and shows the placeholder item.
     */
    private var hairStyleList = listOf<HairStyleItem>()
    private var nailStyleList = listOf<HairStyleItem>()

    /**
     * The hair load finishes before the nail load starts, so hair observers get their value first.
     * Both loads assign LiveData.value, which LiveData requires on the main thread.
     */
    override suspend fun loadRecommendedStylesInternal() {
        loadRecommendedHairStylesInternal()
        loadRecommendedNailStylesInternal()
    }

    private suspend fun loadRecommendedHairStylesInternal() {
        val result = getRecommendedStylesUseCase.execute(ServiceType.HAIR)
        // Anything but a success leaves an empty list
        hairStyleList = (result as? Result.Success<*>)?.data as List<HairStyleItem>? ?: emptyList()
        hairStyles.value = Event(
            RecommendedStyle(
                eventId = "",
                hairStyle = hairStyleList.getOrElse(0) {
                    HairStyleItem(
                        emptyList(),
                        ProductCategory.UNKNOWN,
                        ""
                    )
                },
                index = 0,
                total = hairStyleList.size
            ) to true
        )
    }

    private suspend fun loadRecommendedNailStylesInternal() {
        val result = getRecommendedStylesUseCase.execute(ServiceType.NAIL)
        // Anything but a success leaves an empty list
        nailStyleList = (result as? Result.Success<*>)?.data as List<HairStyleItem>? ?: emptyList()
        nailStyles.value = Event(
            RecommendedStyle(
                eventId = "",
                hairStyle = nailStyleList.getOrElse(0) {
                    HairStyleItem(
                        emptyList(),
                        ProductCategory.UNKNOWN,
                        ""
                    )
                },
                index = 0,
                total = nailStyleList.size
            ) to true
        )
    }

    override fun showNextHairStyle(index: Int) {
        AnalyticsTracker.track(AnalyticsEvents.MagazineEvents.hairNextClick())
        // Wraps around to the first style after the last one
        val nextIndex = if (index + 1 > hairStyleList.lastIndex) 0 else index + 1
        hairStyles.value = Event(
            RecommendedStyle(
                eventId = "",
                hairStyle = hairStyleList.getOrElse(nextIndex) {
                    HairStyleItem(
                        emptyList(),
                        ProductCategory.UNKNOWN,
                        ""
                    )
                },
                index = nextIndex,
                total = hairStyleList.size
            ) to false
        )
    }

    override fun onPhotosShown(photos: List<LanveMexGroup.LanveMex>, appLinkUri: String) {
        // The service type of the first photo stands for the whole list. An empty list or any
        // other type tracks nothing.
        val analyticsEventProvider =
            when (photos.firstOrNull()?.serviceType) {
                ServiceType.HAIR -> AnalyticsEvents.MagazineEvents.hairPhotosShown()
                ServiceType.NAIL -> AnalyticsEvents.MagazineEvents.nailPhotosShown()
                else -> null
            }
        if (analyticsEventProvider != null) AnalyticsTracker.track(analyticsEventProvider)
        // A blank URI is not published, so observers keep their previous value.
        if (appLinkUri.isNotBlank()) this.appLinkUri.value = Event(appLinkUri)
    }

    override fun onPhotoSelected(photo: LanveMexGroup.LanveMex) {
        val analyticsEventProvider =
            when (photo.serviceType) {
                ServiceType.HAIR -> AnalyticsEvents.MagazineEvents.hairPhotoClick()
                ServiceType.NAIL -> AnalyticsEvents.MagazineEvents.nailPhotoClick()
                else -> null
            }
        if (analyticsEventProvider != null)
            AnalyticsTracker.track(analyticsEventProvider, AnalyticsMapper.toProperties(photo))
        // The id is published even when the service type matched neither case and nothing was
        // tracked.
        selectedPhotoId.value = Event(photo.id)
    }

    /**
     * This only tracks the click, through trackEvent rather than track. Unlike onPhotoSelected, it
     * never publishes a selected photo id.
     */
    override fun trackPhotoClick(photo: LanveMexGroup.LanveMex) {
        val analyticsEventProvider =
            when (photo.serviceType) {
                ServiceType.HAIR -> AnalyticsEvents.MagazineEvents.hairPhotoClick()
                ServiceType.NAIL -> AnalyticsEvents.MagazineEvents.nailPhotoClick()
                else -> null
            }
        if (analyticsEventProvider != null)
            AnalyticsTracker.trackEvent(
                analyticsEventProvider,
                AnalyticsMapper.toProperties(photo)
            )
    }
}
