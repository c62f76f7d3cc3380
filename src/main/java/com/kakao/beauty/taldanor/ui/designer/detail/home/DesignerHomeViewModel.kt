/*
 * Backs a designer's home tab. It loads each section, exposes each one as one-shot Event LiveData,
 * and turns list callbacks into analytics logs and navigation actions. updateDesignerBasicInfo
 * stores the shop and designer ids and then runs every loader in turn inside a single coroutine.
 * Each loader posts an empty result when its call does not succeed, and the empty-state flag is
 * computed last from what the loaders posted. Callbacks build their actions from the stored ids,
 * so they only carry real ids once updateDesignerBasicInfo has run; before that both ids are 0.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.domain.taldanor.designer.GetDesignerMagazinesUseCase
import com.kakao.beauty.domain.taldanor.designer.GetDesignerPortfoliosUseCase
import com.kakao.beauty.domain.taldanor.designer.GetDesignerReviewsUseCase
import com.kakao.beauty.domain.taldanor.designer.GetDesignerSummaryUseCase
import com.kakao.beauty.domain.taldanor.designer.GetRepresentativePhotoReviewsUseCase
import com.kakao.beauty.domain.taldanor.designer.GetRepresentativeReviewsUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toStyleClickEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailAction
import com.kakao.beauty.taldanor.ui.designer.detail.review.toPhotoReviews
import com.kakao.beauty.model.taldanor.Magazine
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review
import app.contentmeta.ContentMeta
import resources2.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import magazine.MagazineEventListener
import menu.MenuEventListener
import app.model2.DesignerDetail
import app.model2.MenuEntry2
import app.model2.StyleItem
import app.model2.YoutubeChannel
import app.model2.YoutubeVideo
import app.photo.adapters.PhotoReviewListener
import usecase.ReviewLikeToggle
import result.PagedResult
import result.Result2
import app.review.ui.ReviewEventListener
import res.ids.common.StyleEventListener
import app.analytics2.DesignerDetailClickEvents
import app.ids.VideoEventListener

/**
 * Takes one use case per home section plus one for toggling review likes. It also implements the
 * list listener interfaces, so adapters can report clicks straight to it.
 */
class DesignerHomeViewModel(
    private val getRepresentativeStylesUseCase: GetDesignerReviewsUseCase,
    private val getRecommendationMenusUseCase: GetDesignerPortfoliosUseCase,
    private val getRepresentativePhotoReviewsUseCase: GetRepresentativePhotoReviewsUseCase,
    private val getRepresentativeReviewsUseCase: GetRepresentativeReviewsUseCase,
    private val getDesignerMagazinesUseCase: GetDesignerMagazinesUseCase,
    private val getDesignerYoutubeContentsUseCase: GetDesignerSummaryUseCase,
    private val recommendUseCase: ReviewLikeToggle
) : BaseViewModel(),
    MenuEventListener,
    MagazineEventListener,
    StyleEventListener,
    PhotoReviewListener,
    ReviewEventListener,
    VideoEventListener {

    /**
     * Written only by updateDesignerBasicInfo and read by the navigation callbacks. It stays 0
     * until that method runs.
     */
    private var shopId = 0L
    private var designerId = 0L

    /**
     * The pair holds the server's total count first and the visible items second. updateEmptyState
     * checks the total count, not the list size.
     */
    private val _stylesLiveData = MutableLiveData<Event<Pair<Int, List<StyleItem>>>>()
    val stylesLiveData: LiveData<Event<Pair<Int, List<StyleItem>>>> = _stylesLiveData

    private val _menusLiveData = MutableLiveData<Event<List<MenuEntry2>>>()
    val menusLiveData: LiveData<Event<List<MenuEntry2>>> = _menusLiveData

    /**
     * The first value of the pair is the count the caller passes in, not the server total, so it
     * can differ from reviewTotalCount.
     */
    private val _photoReviewsLiveData = MutableLiveData<Event<Pair<Int, List<PhotoReview>>>>()
    val photoReviewsLiveData: LiveData<Event<Pair<Int, List<PhotoReview>>>> = _photoReviewsLiveData

    // Total count reported by the last photo review load
    private var reviewTotalCount: Int = 0

    private val _reviewsLiveData = MutableLiveData<Event<List<Review>>>()
    val reviewsLiveData: LiveData<Event<List<Review>>> = _reviewsLiveData

    private val _magazinesLiveData = MutableLiveData<Event<List<Magazine>>>()
    val magazinesLiveData: LiveData<Event<List<Magazine>>> = _magazinesLiveData

    private val _youtubeLiveData = MutableLiveData<Event<YoutubeChannel>>()
    val youtubeLiveData: LiveData<Event<YoutubeChannel>> = _youtubeLiveData

    /**
     * Set only by updateEmptyState, which runs once at the end of the initial load.
     */
    private val _emptyStateLiveData = MediatorLiveData<Boolean>()
    val emptyStateLiveData: LiveData<Boolean> = _emptyStateLiveData

    private val _navigationLiveData = MutableLiveData<Event<DesignerDetailAction>>()
    val navigationLiveData: LiveData<Event<DesignerDetailAction>> = _navigationLiveData

    /**
     * Emits only after a like toggle succeeds, and carries a locally adjusted copy of the review.
     */
    private val _reviewRecommendLiveData = MediatorLiveData<Event<Review>>()
    val reviewRecommendLiveData: LiveData<Event<Review>> = _reviewRecommendLiveData

    /**
     * The loaders suspend one after another inside one launched coroutine, so updateEmptyState
     * sees every section's final value. Moving it earlier would make it read stale or missing
     * values. LiveData.value setters require the main thread, so scope's coroutines must run
     * there.
     */
    fun updateDesignerBasicInfo(designer: DesignerDetail) = scope.launch {
        shopId = designer.shopId
        designerId = designer.id

        loadStylePhotosInternal(designer.shopId, designer.id)
        loadRecommendationMenusInternal(designer.shopId, designer.id)
        // A null sort asks for the default order. The designer's reviewCount becomes the count
        // that observers receive.
        loadPhotoReviewsInternal(designer.shopId, designer.id, null, designer.reviewCount)
        loadReviewsInternal(designer.shopId, designer.id)
        loadMagazinesInternal(designer.shopId, designer.id)
        loadYoutubeContentsInternal(designer.shopId, designer.id)
        updateEmptyState()

    }

    /**
     * Always posts an Event. A failure becomes 0 paired with an empty list, so the observer can
     * hide the section instead of waiting.
     */
    private suspend fun loadStylePhotosInternal(shopId: Long, designerId: Long) {
        val result = getRepresentativeStylesUseCase(
            shopId, designerId
        )
        // The safe cast turns every non-success Result2 into null, and null selects the empty
        // fallback below.
        val items = (result as? Result2.Success<PagedResult<StyleItem>>)?.value
        _stylesLiveData.value = if (items != null) Event(
            items.totalCount to items.items
        ) else Event(0 to emptyList())
    }

    private suspend fun loadRecommendationMenusInternal(shopId: Long, designerId: Long) {
        val result = getRecommendationMenusUseCase(shopId, designerId)
        val items = (result as? Result2.Success<List<MenuEntry2>>)?.value
        _menusLiveData.value = if (items != null) Event(items) else Event(emptyList())
    }

    private suspend fun loadPhotoReviewsInternal(shopId: Long, designerId: Long, sort: String?, totalCount: Int) {
        val result = getRepresentativePhotoReviewsUseCase.getRepresentativePhotoReviews(shopId, designerId, sort, 8)
        val items = (result as? Result2.Success<PagedResult<PhotoReview>>)?.value
        // Keeps the server total apart from the displayed count. For example, with reviewCount 30
        // and a server total of 25, observers get 30 paired with the items, while reviewTotalCount
        // is 25. On failure it resets to 0.
        reviewTotalCount = items?.totalCount ?: 0
        _photoReviewsLiveData.value = if (items != null) Event(totalCount to items.items) else Event(0 to emptyList())
    }

    private suspend fun loadReviewsInternal(shopId: Long, designerId: Long) {
        val result = getRepresentativeReviewsUseCase(
            shopId = shopId, designerId = designerId
        )
        val items = (result as? Result2.Success<PagedResult<Review>>)?.value
        _reviewsLiveData.value = if (items != null) Event(items.items) else Event(emptyList())
    }

    private suspend fun loadMagazinesInternal(shopId: Long, designerId: Long) {
        val result = getDesignerMagazinesUseCase(shopId, designerId)
        val items = (result as? Result2.Success<List<Magazine>>)?.value
        _magazinesLiveData.value = if (items != null) Event(items) else Event(emptyList())
    }

    /**
     * Unlike the other loaders, nothing is posted on failure. The LiveData keeps its previous
     * channel, or stays null, and updateEmptyState reads that value.
     */
    private suspend fun loadYoutubeContentsInternal(shopId: Long, designerId: Long) {
        val result = getDesignerYoutubeContentsUseCase(shopId, designerId)
        val channel = (result as? Result2.Success<YoutubeChannel>)?.value
        if (channel != null) {
            _youtubeLiveData.value = Event(channel)
        }
    }

    // The home tab is empty only when every section came back empty
    private fun updateEmptyState() {
        // Styles use the total count from the pair, while photo reviews are judged by
        // reviewTotalCount rather than by this LiveData.
        val _styles = _stylesLiveData.value?.peekContent()?.first ?: 0
        val _menus = _menusLiveData.value?.peekContent()?.size ?: 0
        val _reviews = _reviewsLiveData.value?.peekContent()?.size ?: 0
        val magazines = _magazinesLiveData.value?.peekContent()?.size ?: 0
        val youtube = _youtubeLiveData.value?.peekContent()?.videos?.size ?: 0

        // For example, if every count is 0 except two magazines, the flag is false and the tab is
        // not shown as empty.
        _emptyStateLiveData.value =
            _styles == 0 && _menus == 0 && reviewTotalCount == 0 && _reviews == 0 && magazines == 0 && youtube == 0
    }

    /**
     * Reloads only the two review sections, applying sort to the photo reviews. updateEmptyState
     * is not called, so the empty flag keeps the value from the initial load.
     */
    fun reloadReview(designer: DesignerDetail, sort: String? = null): Job {
        return scope.launch {
            loadPhotoReviewsInternal(
                designer.shopId, designer.id, sort, designer.reviewCount
            )
            loadReviewsInternal(
                designer.shopId, designer.id
            )
        }
    }

    /**
     * Carries the style's index and id so the next screen can open at the tapped style. The third
     * argument is passed as null.
     */
    override fun onStyleSelected(style: StyleItem) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            DesignerDetailClickEvents.HomeTabClickEvents.homeStyleStyle, style.toStyleClickEvent()
        )

        _navigationLiveData.value =
            Event(DesignerDetailAction.StyleSelectionAction(shopId, designerId, null, index = style.index, styleId = style.id))
    }

    /**
     * Overload for a menu entry tapped in the home tab. It logs a different event from the id-only
     * overload below.
     */
    override fun onMenuSelected(menu: MenuEntry2) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            DesignerDetailClickEvents.HomeTabClickEvents.homeProductPickMenu
        )
        _navigationLiveData.value = Event(DesignerDetailAction.MenuDesignerAction(menu.id, designerId))
    }

    /**
     * Overload used from review lists, where only the menu id is known.
     */
    override fun onMenuSelected(menuId: Long) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            DesignerDetailClickEvents.reviewListMenu,
        )
        _navigationLiveData.value = Event(DesignerDetailAction.MenuDesignerAction(menuId, designerId))
    }

    /**
     * Navigates with the review found at position in the current photo review list, not with the
     * photoReview argument. If the list was never posted, nothing happens. position must fall
     * inside that list, or the lookup throws. The detail action gets reviewTotalCount, the server
     * total.
     */
    override fun onReviewClick(photoReview: PhotoReview, position: Int) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            DesignerDetailClickEvents.reviewOnly,
            meta = ContentMeta(id = photoReview.id.toString(), type = "review")
        )
        _photoReviewsLiveData.value?.peekContent()?.let { (_, reviews) ->
            reviews[position].let { review ->
                _navigationLiveData.value = Event(
                    DesignerDetailAction.PhotoReviewDetailAction(
                        shopId = shopId,
                        designerId = designerId,
                        position = position,
                        totalCount = reviewTotalCount,
                        photoReview = review,
                        sort = null,
                        productCategory = ProductCategory.UNKNOWN
                    )
                )
            }
        }
    }

    /**
     * Converts the text review into photo reviews and opens them at the tapped position.
     */
    override fun onReviewClick(review: Review, position: Int) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            DesignerDetailClickEvents.reviewPage,
            meta = ContentMeta(id = review.id.toString(), type = "review")
        )
        _navigationLiveData.value = Event(
            DesignerDetailAction.PhotoReviewsAction(review.toPhotoReviews(), position)
        )
    }

    /**
     * Cancels the like when the review is already recommended and adds one otherwise. On success
     * it emits a copy with the flag flipped and the count moved by one, for example false with 4
     * becomes true with 5. Failure emits nothing, and _reviewsLiveData is never updated, so
     * observers must merge the change themselves.
     */
    override fun onReviewLike(review: Review) {
        scope.launch {
            val result = if (review.isRecommend) {
                recommendUseCase.cancelReviewLike(review.id)
            } else {
                recommendUseCase.likeReview(review.id)
            }
            if (result is Result2.Success) {
                _reviewRecommendLiveData.value = Event(
                    review.run {
                        copy(
                            isRecommend = !review.isRecommend,
                            recommendCount = if (!review.isRecommend) recommendCount + 1 else recommendCount - 1
                        )
                    }
                )
            }
        }
    }

    /**
     * Navigates using both the review id and the id of its reply.
     */
    override fun onReviewWrite(review: Review) {
        _navigationLiveData.value = Event(
            DesignerDetailAction.ReviewReplyAction(review.id, review.reply.id)
        )
    }

    /**
     * Opens the review detail with the whole review object.
     */
    override fun onReviewReport(review: Review) {
        _navigationLiveData.value = Event(
            DesignerDetailAction.ReviewDetailAction(review)
        )
    }

    /**
     * Passes the tapped video itself rather than an id.
     */
    override fun onVideoClick(video: YoutubeVideo) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            DesignerDetailClickEvents.HomeTabClickEvents.homeYoutubeVideo
        )
        _navigationLiveData.value = Event(DesignerDetailAction.VideoAction(video))
    }

    /**
     * Only the magazine id is forwarded to navigation.
     */
    override fun onMagazineClick(magazine: Magazine) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            DesignerDetailClickEvents.HomeTabClickEvents.homeMagazine
        )
        _navigationLiveData.value = Event(DesignerDetailAction.MagazineAction(magazine.id))
    }

    /**
     * Logs the "view all reviews" event and opens the product list for the stored shop and
     * designer, using the count the caller supplies. Sort is null and the category is UNKNOWN.
     */
    override fun onTotalCountChanged(totalCount: Int) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            DesignerDetailClickEvents.reviewAllView,
            meta = ContentMeta(type = "review")
        )
        _navigationLiveData.value = Event(
            DesignerDetailAction.ProductListAction(
                shopId = shopId,
                designerId = designerId,
                totalCount = totalCount,
                sort = null,
                productCategory = ProductCategory.UNKNOWN
            )
        )
    }
}
