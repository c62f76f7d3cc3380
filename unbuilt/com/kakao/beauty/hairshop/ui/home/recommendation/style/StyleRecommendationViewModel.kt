/*
 * Builds the style recommendation screen's view model from six feature delegates. It exposes each
 * delegate's interface through Kotlin delegation and relays the delegates' LiveData into
 * MediatorLiveData fields that the screen observes. The init block registers every source before
 * the first load runs. Several sources share one mediator: four link streams feed linkMediator,
 * and two id streams feed styleIdsAndPhotos, so an observer sees only the latest emission from any
 * of them. The public load and delete methods each launch a coroutine in the base class scope and
 * call the matching delegate member.
 */
package com.kakao.beauty.hairshop.ui.home.recommendation.style

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import com.kakao.beauty.hairshop.ui.ad.banner.BannerItem
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import com.kakao.beauty.hairshop.ui.etc.footer.FooterDelegate
import com.kakao.beauty.hairshop.ui.etc.notice.NoticeDelegate
import com.kakao.beauty.hairshop.ui.home.recommendation.style.history.RecentViewedStyleDelegate
import com.kakao.beauty.hairshop.ui.home.recommendation.style.magazine.MagazineRecommendationDelegate
import com.kakao.beauty.hairshop.ui.home.recommendation.style.profile.ProfileUpdateDelegate
import com.kakao.beauty.hairshop.ui.home.recommendation.style.recommendation.RecommendedStyleDelegate
import com.kakao.beauty.model.taldanor.Magazine
import com.kakao.beauty.model.taldanor.Photo
import kotlinx.coroutines.launch

/**
 * Delegation lets unqualified calls below, such as loadFooterData or clearAllRecentViewed, resolve
 * to the injected delegates. The constructor parameters are kept as fields so the init wiring can
 * reach each delegate's LiveData.
 */
class StyleRecommendationViewModel(
    private val magazineRecommendationViewModelDelegate: MagazineRecommendationDelegate,
    private val recentViewedStyleViewModelDelegate: RecentViewedStyleDelegate,
    private val recommendedStyleViewModelDelegate: RecommendedStyleDelegate,
    private val profileUpdateViewModelDelegateModule: ProfileUpdateDelegate,
    private val footerViewModelDelegate: FooterDelegate,
    private val noticeViewModelDelegate: NoticeDelegate
) : BaseViewModel(),
    MagazineRecommendationDelegate by magazineRecommendationViewModelDelegate,
    RecentViewedStyleDelegate by recentViewedStyleViewModelDelegate,
    RecommendedStyleDelegate by recommendedStyleViewModelDelegate,
    ProfileUpdateDelegate by profileUpdateViewModelDelegateModule,
    NoticeDelegate by noticeViewModelDelegate,
    FooterDelegate by footerViewModelDelegate {

    private val _adBanner = MutableLiveData<BannerItem>()
    val adBanner: LiveData<BannerItem> get() = _adBanner

    /**
     * Fed by both recentStyleIds and recommendedIds, so an emitted id does not say which list it
     * came from.
     */
    private val styleIdsAndPhotos = MediatorLiveData<Event<Long>>()
    val styleIdsAndPhotosState: LiveData<Event<Long>> = styleIdsAndPhotos

    private val magazinesAndLinks = MediatorLiveData<Event<Magazine>>()
    val magazinesAndLinksState: LiveData<Event<Magazine>> = magazinesAndLinks

    private val footerAndLink = MediatorLiveData<Event<Unit>>()
    val footerAndLinkState: LiveData<Event<Unit>> = footerAndLink

    private val userAndUpdate = MediatorLiveData<Event<Unit>>()
    val userDetailsState: LiveData<Event<Unit>> = userAndUpdate

    /**
     * Merges footer, magazine, notice and recommended-style links into one navigation stream.
     */
    private val linkMediator = MediatorLiveData<Event<String>>()
    val linkState: LiveData<Event<String>> = linkMediator

    private val styleIdsAndLinks = MediatorLiveData<Event<Photo>>()
    val styleIdsAndLinksState: LiveData<Event<Photo>> = styleIdsAndLinks

    private val viewedList = MediatorLiveData<Event<Unit>>()
    val viewedListStatus: LiveData<Event<Unit>> = viewedList

    /**
     * The sources are added before checkUserGender(true) launches, so a profile result from that
     * first forced check has a path to userDetailsState.
     */
    init {
        observeMagazineAndLink()
        observeStyleIdsAndPhotos()
        observeStyleIdsAndLinks()
        observeProfileUpdate()
        observeNoticeLink()
        observeAppLink()
        checkUserGender(true)
    }

    /**
     * A MediatorLiveData forwards source values only while it has active observers, so nothing
     * reaches linkState until the screen observes it. Each source is added exactly once here.
     */
    private fun observeAppLink() = linkMediator.addSource(footerViewModelDelegate.footerLink) {
        linkMediator.value = it
    }

    private fun observeMagazineAndLink() {
        magazinesAndLinks.addSource(magazineRecommendationViewModelDelegate.magazines) { magazinesAndLinks.value = it }
        linkMediator.addSource(magazineRecommendationViewModelDelegate.magazineLink) {
            linkMediator.value = it
        }
    }

    private fun observeNoticeLink() = linkMediator.addSource(noticeViewModelDelegate.noticeLink) { linkMediator.value = it }

    private fun observeProfileUpdate() =
        userAndUpdate.addSource(profileUpdateViewModelDelegateModule.profileUpdateState) { userAndUpdate.value = it }

    private fun observeStyleIdsAndPhotos() {
        styleIdsAndPhotos.addSource(recentViewedStyleViewModelDelegate.recentStyleIds) { styleIdsAndPhotos.value = it }
        styleIdsAndLinks.addSource(recentViewedStyleViewModelDelegate.recentPhotosState) { styleIdsAndLinks.value = it }
        viewedList.addSource(recentViewedStyleViewModelDelegate.recentViewedUpdate) { viewedList.value = it }
    }

    private fun observeStyleIdsAndLinks() {
        styleIdsAndPhotos.addSource(recommendedStyleViewModelDelegate.recommendedIds) { styleIdsAndPhotos.value = it }
        linkMediator.addSource(recommendedStyleViewModelDelegate.recommendedLink) { linkMediator.value = it }
    }

    /**
     * The assignment runs inside the coroutine, and LiveData accepts setValue only on the main
     * thread.
     */
    fun loadAd() = scope.launch {
        _adBanner.value = BannerItem("YOUR_AD_UNIT_ID")
    }

    fun loadFooter() = scope.launch { loadFooterData() }

    fun loadNotice() = scope.launch { loadNoticeData() }

    fun loadRecentViewedStyles() = scope.launch { loadRecentViewedData() }

    /**
     * Both calls run in one coroutine. If they suspend, recommended styles load only after
     * magazines finish, and an exception in loadMagazines skips the second call.
     */
    fun loadStyleRecommendationData() = scope.launch {
        loadMagazines()
        loadRecommendedStyleData()
    }

    /**
     * The default of false applies to later calls from the screen, while init passes true to force
     * the first update.
     */
    fun checkUserGender(forceUpdate: Boolean = false) = scope.launch { updateProfileGender(forceUpdate) }

    /**
     * Clears the whole recent-viewed history, whereas deleteRecentViewedStyle removes a single
     * photo.
     */
    fun deleteAllRecentViewedStyle() = scope.launch { clearAllRecentViewed() }

    fun deleteRecentViewedStyle(photo: Photo) = scope.launch { deleteRecentPhoto(photo) }


}
