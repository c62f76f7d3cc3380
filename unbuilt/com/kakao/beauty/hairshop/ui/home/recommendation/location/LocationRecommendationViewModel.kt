/*
 * Backs a location-based recommendation screen by combining five delegates through Kotlin
 * interface delegation, so their loaders and LiveData become members of this ViewModel. Mediators
 * re-expose delegate streams to the UI: the two loading flags become one combined flag, designer
 * and shop results are forwarded, and four link sources merge into one. Public load methods each
 * start a coroutine and call the delegate loaders in order. The two "more" clicks log an analytics
 * event and then emit a close event.
 */
package com.kakao.beauty.hairshop.ui.home.recommendation.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.event.AnalyticsEvents
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import com.kakao.beauty.hairshop.ui.etc.footer.FooterDelegate
import com.kakao.beauty.hairshop.ui.etc.notice.NoticeDelegate
import com.kakao.beauty.hairshop.ui.home.recommendation.location.banner.BannerViewModelDelegate
import com.kakao.beauty.hairshop.ui.home.recommendation.location.designer.DesignerViewModelDelegate
import com.kakao.beauty.hairshop.ui.home.recommendation.location.listener.LocationRecommendationListener
import com.kakao.beauty.hairshop.ui.home.recommendation.location.shop.PopularShopViewModelDelegate
import com.kakao.beauty.hairshop.ui.widget.banner.BannerItem
import com.kakao.beauty.model.taldanor.Designer2
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.Shop
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.launch

class LocationRecommendationViewModel(
    private val designerDelegate: DesignerViewModelDelegate,
    private val bannerDelegate: BannerViewModelDelegate,
    private val popularShopDelegate: PopularShopViewModelDelegate,
    private val footerDelegate: FooterDelegate,
    private val noticeDelegate: NoticeDelegate
) : BaseViewModel(),
    LocationRecommendationListener,
    DesignerViewModelDelegate by designerDelegate,
    BannerViewModelDelegate by bannerDelegate,
    PopularShopViewModelDelegate by popularShopDelegate,
    NoticeDelegate by noticeDelegate,
    FooterDelegate by footerDelegate {

    /**
     * MediatorLiveData observes these sources only while allLoaded has an active observer, so the
     * combined flag is recomputed only then.
     */
    private val allLoadedMediator = MediatorLiveData<Event<Boolean>>().also {
        it.addSource(designerLoading()) {
            updateAllLoaded()
        }
        it.addSource(shopLoading()) {
            updateAllLoaded()
        }
    }

    // A section without a value yet counts as loaded.
    private fun updateAllLoaded() {
        // For example, designer true with shop not yet set gives true, while designer false gives
        // false whatever shop holds.
        allLoadedMediator.value = Event(
            (designerLoading().value?.content ?: true) && (shopLoading().value?.content ?: true)
        )
    }

    val allLoaded: LiveData<Event<Boolean>> = allLoadedMediator

    /**
     * Written only by postGuideMessage, with plain setValue.
     */
    private val guideMessageMediator = MutableLiveData<BannerItem>()
    val guideMessage: LiveData<BannerItem> = guideMessageMediator

    /**
     * Each Event from designers() is passed on unchanged, so its single-consumption state is
     * shared with the source.
     */
    private val designerResultMediator = MediatorLiveData<Event<Designer2>>().also {
        it.addSource(designers()) { item ->
            designerResultMediator.value = item
        }
    }
    val designerResult: LiveData<Event<Designer2>> = designerResultMediator
    private val shopResultMediator = MediatorLiveData<Event<Shop>>().also {
        it.addSource(shopItems()) { item ->
            shopResultMediator.value = item
        }
    }
    val shopResult: LiveData<Event<Shop>> = shopResultMediator

    /**
     * Has no sources; only the two click handlers set it.
     */
    private val closeEventMediator = MediatorLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>> = closeEventMediator

    /**
     * Whichever of the four sources emits last overwrites the value, so an observer sees one link
     * at a time.
     */
    private val linkResultMediator = MediatorLiveData<Event<String>>().also {
        it.addSource(shopLink()) { link ->
            linkResultMediator.value = link
        }
        it.addSource(bannerLink()) { link ->
            linkResultMediator.value = link
        }
        it.addSource(noticeLink()) { link ->
            linkResultMediator.value = link
        }
        it.addSource(footerLink()) { link ->
           linkResultMediator.value = link
        }
    }
    val linkResult: LiveData<Event<String>> = linkResultMediator



    /**
     * The guide message is set only after loadBanners() returns inside this coroutine.
     */
    fun loadLocationRecommendationData() = viewModelScope.launch {
        loadBanners()
        postGuideMessage()
    }


    private fun postGuideMessage() {
        // Uses setValue, which LiveData allows only on the main thread.
        guideMessageMediator.value = BannerItem(
            id = "YOUR_UNIT_ID"
        )
    }


    /**
     * The id goes only to the designer and shop loads, while the location goes to the last three
     * calls.
     */
    fun updateLocationRecommendationData(id: String, regionName: String, location: SimpleLocation) =
        viewModelScope.launch {
            loadDesignerData(id)
            loadShops(ServiceType.HAIR, id, regionName)
            loadRecommendedShops(ServiceType.HAIR, location, regionName)
            loadPopularShops(ServiceType.HAIR, location, regionName)
            // Unlike the calls above, this one requests the NAIL service type.
            loadRecommendations(ServiceType.NAIL, location, regionName)
        }



    /**
     * Returns the launched Job, as loadNotice does.
     */
    fun loadFooter() = viewModelScope.launch {
        loadFooterData()
    }

    fun loadNotice() = viewModelScope.launch {
        loadNoticeData()
    }

    override fun onHairMoreClick() {
        AnalyticsTracker.trackEvent(AnalyticsEvents.MagazineEvents.hairEvent())
        // Both click handlers emit the same Event(Unit), so closeEvent observers cannot tell hair
        // and nail clicks apart.
        closeEventMediator.value = Event(Unit)
    }

    override fun onNailMoreClick() {
        AnalyticsTracker.trackEvent(AnalyticsEvents.MagazineEvents.nailEvent())
        closeEventMediator.value = Event(Unit)
    }
}
