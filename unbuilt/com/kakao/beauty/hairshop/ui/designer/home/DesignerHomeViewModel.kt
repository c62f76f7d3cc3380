/*
 * Drives a designer's home screen by loading five sections (style photos, pick menu, reviews,
 * style books and a YouTube channel) through injected use cases and exposing each one as LiveData.
 * loadData launches one coroutine that calls the load functions one after another. Each successful
 * result is written to its backing field, and each result also sets that section's visibility
 * flag. Once all five have run, the five flags are combined into a single empty flag. Derived
 * streams are built with map, so they emit only after their source has a value. Magazine clicks
 * are logged to analytics and passed to observers as an Event holding the magazine id.
 */
package com.kakao.beauty.hairshop.ui.designer.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import resources2.Event
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.event.AnalyticsEvents
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import com.kakao.beauty.hairshop.ui.menu.list.summery.MenuSummeryViewModel
import com.kakao.beauty.hairshop.ui.review.ReviewViewItemType
import com.kakao.beauty.hairshop.ui.review.summery.ReviewSummeryViewModel
import com.kakao.beauty.hairshop.ui.sns.MagazineActionListener
import com.kakao.beauty.hairshop.ui.style.book.list.StyleBookListener
import com.kakao.beauty.hairshop.ui.style.common.StyleListener
import com.kakao.beauty.hairshop.ui.style.photo.summery.LanveMexSummeryViewModel
import result.PagedResult as Page
import result.Result2 as Result
import com.kakao.beauty.model.flatMap
import com.kakao.beauty.model.taldanor.Magazine
import app.model2.LanveMex
import app.model2.YoutubeChannel
import app.model2.YoutubeVideo
import com.kakao.beauty.util.requireValue
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import beauty.core.domain.hairshop.usecase.designer.PhotoReviewsByDesignerUseCase
import beauty.core.domain.hairshop.usecase.designer.PickMenuUseCase
import beauty.core.domain.hairshop.usecase.designer.RelatedStyleBooksUseCase
import beauty.core.domain.hairshop.usecase.designer.ReviewsByDesignerUseCase
import beauty.core.domain.hairshop.usecase.designer.StylePhotosUseCase
import beauty.core.domain.hairshop.usecase.designer.YoutubeUseCase

/**
 * Implements the style book, style and magazine listener interfaces, so the screen's adapters can
 * read the overridden LiveData and send click callbacks back here.
 */
@HiltViewModel
class DesignerHomeViewModel @Inject constructor(
    private val getStylePhotosByDesignerUseCase: StylePhotosUseCase,
    private val getPickMenuByDesignerUseCase: PickMenuUseCase,
    private val getPhotoReviewsByDesignerUseCase: PhotoReviewsByDesignerUseCase,
    private val getReviewsByDesignerUseCase: ReviewsByDesignerUseCase,
    private val getRelatedStyleBooksByDesignerUseCase: RelatedStyleBooksUseCase,
    private val getYoutubeByDesignerUseCase: YoutubeUseCase

) : BaseViewModel(), StyleBookListener,
    StyleListener, MagazineActionListener {

    // lanveMexSummary
    private val _lanveMexContents = MutableLiveData<Page<LanveMex>>()
    private val lanveMexContents: LiveData<Page<LanveMex>>
        get() = _lanveMexContents
    /**
     * Wraps each loaded page with a header type built from the page's total count; a null count
     * becomes 0, so totalCount = null gives Designer2(0).
     */
    val lanveMexSummaryLive = lanveMexContents.map { page ->
        val totalItemCount = page.totalCount ?: 0
        val type = LanveMexSummeryViewModel.Type.Designer2(totalItemCount)
        LanveMexSummeryViewModel.UiData(type, page)
    }
    /**
     * Becomes true only when a successful page has contents. It becomes false on failure, and the
     * empty check reads it.
     */
    private val _lanveMexLoaded = MutableLiveData<Boolean>()
    val lanveMexLoadedLive: LiveData<Boolean>
        get() = _lanveMexLoaded

    // menuSummary
    private val _menuSummary = MutableLiveData<MenuSummeryViewModel.UiData>()
    val menuSummaryLive: LiveData<MenuSummeryViewModel.UiData> get() = _menuSummary
    private val _menuVisible = MutableLiveData<Boolean>()
    val menuVisibleLive: LiveData<Boolean> get() = _menuVisible

    // reviewSummary
    private val _reviewSummary = MutableLiveData<ReviewSummeryViewModel.UiData>()
    val reviewSummaryLive: LiveData<ReviewSummeryViewModel.UiData> get() = _reviewSummary
    private val _reviewVisible = MutableLiveData<Boolean>()
    val reviewVisibleLive: LiveData<Boolean> get() = _reviewVisible

    // styleBookSummary
    private val _magazines = MutableLiveData<List<Magazine>>()
    val magazinesLive: LiveData<List<Magazine>> get() = _magazines
    /**
     * Emits the list size every time a new magazine list is set; a list of 3 gives 3.
     */
    override val styleBookCount: LiveData<Int> = _magazines.map { it.size }
    private val _styleBookVisible = MutableLiveData<Boolean>()
    val styleBookVisibleLive: LiveData<Boolean> get() = _styleBookVisible

    // youtubeChannel
    private val _youtube = MutableLiveData<YoutubeChannel>()
    private val youtubeLive: LiveData<YoutubeChannel> get() = _youtube

    /**
     * These channel fields are all mapped from the same channel LiveData, so they stay without a
     * value until a Success result sets it. A failed load leaves any earlier channel in place.
     */
    val youtubeVideos: LiveData<List<YoutubeVideo>> = youtubeLive.map { it.videos }
    private val youtubeThumbnails = youtubeLive.map { it.thumbnails }
    override val youtubeChannelName: LiveData<String> = youtubeLive.map { it.title }
    override val youtubeSubscriberCount: LiveData<Long> = youtubeLive.map { it.subscriberCount }
    override val youtubeChannelUrl: LiveData<String> = youtubeLive.map { it.url }
    private val _youtubeVisible = MutableLiveData<Boolean>()
    val youtubeVisibleLive: LiveData<Boolean> get() = _youtubeVisible

    /**
     * Set to true only when every one of the five section flags is false.
     */
    private val _empty = MutableLiveData<Boolean>()
    val emptyLive: LiveData<Boolean>
        get() = _empty

    // Activity 이동
    private val _shopActivityMove = MutableLiveData<Event<Int>>()
    val shopActivityMoveLive: LiveData<Event<Int>>
        get() = _shopActivityMove

    // 매거진 클릭 시, 매거진 ID 전달
    private val _magazineId = MutableLiveData<Event<Long>>()
    val magazineIdLive: LiveData<Event<Long>>
        get() = _magazineId

    /**
     * Records the click event first, then posts the magazine id wrapped in a new Event so
     * magazineIdLive observers receive it.
     */
    override fun onMagazineClick(magazine: Magazine) {
        AnalyticsTracker.track(AnalyticsEvents.DesignerHome.magazineClick())
        _magazineId.value = Event(magazine.id)
    }

    /**
     * The caller is not suspended while the sections load: it only launches the work on scope and
     * returns. Sections load one after another, not in parallel, and the empty flag is computed
     * last. A Loading result matches neither branch, so it leaves that section's data and flag
     * unchanged.
     */
    suspend fun loadData(shopId: Long, designerId: Long) {
        scope.launch {
            // 스타일 포토
            val photoResult = loadLanveMexResult(shopId, designerId)
            // The page is stored before the flag is set, so the section's data is already there
            // when the flag changes.
            if (photoResult is Result.Success) {
                _lanveMexContents.value = photoResult.data
                _lanveMexLoaded.value = photoResult.data.hasContents()
            }
            // A failure hides the section but keeps any data stored by an earlier load.
            if (photoResult is Result.Failure) {
                photoResult.exception
                _lanveMexLoaded.value = false
            }

            // menuSummary
            val menuSummaryResult = loadMenuSummaryResult(shopId, designerId)
            if (menuSummaryResult is Result.Success) {
                _menuSummary.value = menuSummaryResult.data
                // The section is shown only when at least one menu came back. An empty success
                // hides it just as a failure does.
                _menuVisible.value = menuSummaryResult.data.menus.isNotEmpty()
            }
            if (menuSummaryResult is Result.Failure) {
                menuSummaryResult.exception
                _menuVisible.value = false
            }

            // reviewSummary
            val reviewsResult = loadReviewSummaryResult(shopId, designerId)
            if (reviewsResult is Result.Success) {
                _reviewSummary.value = reviewsResult.data
                // Visibility depends on totalCount and not on the size of the list: a count of 0
                // hides the section even when the call succeeded.
                _reviewVisible.value = reviewsResult.data.totalCount > 0
            }
            if (reviewsResult is Result.Failure) {
                reviewsResult.exception
                _reviewVisible.value = false
            }

            // styleBookSummary
            val magazineResult = loadStyleBookResult(shopId, designerId)
            if (magazineResult is Result.Success) {
                _magazines.value = magazineResult.data
                // A successful but empty magazine list hides the section, while styleBookCount
                // still emits 0.
                _styleBookVisible.value = magazineResult.data.isNotEmpty()
            }
            if (magazineResult is Result.Failure) {
                magazineResult.exception
                _styleBookVisible.value = false
            }

            // youtube
            val youtubeResult = loadYoutubeResult(shopId, designerId)
            if (youtubeResult is Result.Success) {
                _youtube.value = youtubeResult.data
                // A channel with no videos stays hidden, even though its name, URL and subscriber
                // count are still published.
                _youtubeVisible.value = youtubeResult.data.videos.isNotEmpty()
            }
            if (youtubeResult is Result.Failure) {
                youtubeResult.exception
                _youtubeVisible.value = false
            }

            // 보여줄 데이터가 없을 경우
            _empty.value = (
                    !lanveMexLoadedLive.requireValue() &&
                            !menuVisibleLive.requireValue() &&
                            !reviewVisibleLive.requireValue() &&
                            !styleBookVisibleLive.requireValue() &&
                            !youtubeVisibleLive.requireValue()
                    )
        }
    }

    /**
     * Wraps the picked menus for the designer header. isSummeryMenu is true only above five items,
     * so 6 menus give true and 5 give false. Failure and Loading are passed on with the same
     * exception or state.
     */
    suspend fun loadMenuSummaryResult(shopId: Long, designerId: Long): Result<MenuSummeryViewModel.UiData> =
        when (val menuResult = getPickMenuByDesignerUseCase(shopId, designerId)) {
            is Result.Success -> Result.Success(
                MenuSummeryViewModel.UiData(
                    menuResult.data,
                    isSummeryMenu = menuResult.data.size > 5,
                    titleType = MenuSummeryViewModel.TitleType.DESIGNER
                )
            )
            is Result.Failure -> Result.Failure(menuResult.exception)
            is Result.Loading -> Result.Loading
        }

    /**
     * The lambda receives the photo-review data and only then calls the second review use case.
     * The combined UiData is built only if that second call succeeds; its Failure or Loading is
     * returned as it is.
     */
    suspend fun loadReviewSummaryResult(shopId: Long, designerId: Long): Result<ReviewSummeryViewModel.UiData> =
        getPhotoReviewsByDesignerUseCase(shopId, designerId).flatMap {
            val reviewsResult: Result<ReviewSummeryViewModel.UiData> =
                when (val reviews = getReviewsByDesignerUseCase(shopId, designerId)) {
                    is Result.Success -> Result.Success(
                        ReviewSummeryViewModel.UiData(it, reviews.data, ReviewViewItemType.DESIGNER)
                    )
                    is Result.Failure -> Result.Failure(reviews.exception)
                    is Result.Loading -> Result.Loading
                }
            reviewsResult
        }

    /**
     * Returns the use case result unchanged; the visibility rule for this section lives in
     * loadData.
     */
    suspend fun loadStyleBookResult(shopId: Long, designerId: Long): Result<List<Magazine>> =
        getRelatedStyleBooksByDesignerUseCase(shopId, designerId)

    /**
     * Returns the paged result directly; hasContents and totalCount are read later in loadData and
     * in the summary mapping.
     */
    suspend fun loadLanveMexResult(shopId: Long, designerId: Long): Result<Page<LanveMex>> =
        getStylePhotosByDesignerUseCase(shopId, designerId)

    /**
     * Returns the channel as the use case gives it; its fields are split into separate LiveData by
     * the mappings above.
     */
    suspend fun loadYoutubeResult(shopId: Long, designerId: Long): Result<YoutubeChannel> =
        getYoutubeByDesignerUseCase(shopId, designerId)

    /**
     * Only logs the analytics event; no navigation event is posted from here.
     */
    override fun onStyleBookMoreClick() {
        AnalyticsTracker.track(AnalyticsEvents.DesignerHome.styleBookMoreClick())
    }
}
