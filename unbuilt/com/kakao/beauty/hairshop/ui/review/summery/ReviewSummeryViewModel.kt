/*
 * Holds the data for a review summary screen and turns user clicks into Event-wrapped LiveData
 * that observers can act on. A caller pushes a UiData snapshot through setUiData. Every public
 * data LiveData is a Transformations.map projection of that snapshot, so none of them emits before
 * the first call. The listener overrides each post one of the event streams, and some of them
 * first check their input. All of this state is set through LiveData.setValue, so every setter and
 * callback has to run on the main thread.
 */
package com.kakao.beauty.hairshop.ui.review.summery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import resources2.Event
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import com.kakao.beauty.hairshop.ui.photoreview.summery.SummeryPhotoReviewActions
import com.kakao.beauty.hairshop.ui.review.ReviewPhotoListener
import com.kakao.beauty.hairshop.ui.review.ReviewSelectionListener
import com.kakao.beauty.hairshop.ui.review.ReviewViewItemType
import com.kakao.beauty.hairshop.ui.review.filter.ReviewPhotoFilter
import result.PagedResult as Page
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.ReviewReply
import com.kakao.beauty.util.LiveDataUtils

class ReviewSummeryViewModel : BaseViewModel(), SummeryPhotoReviewActions, ReviewPhotoListener, ReviewSelectionListener {

    /**
     * A single immutable snapshot, so the counts, lists and view type shown together always come
     * from the same update.
     */
    data class UiData(
        val totalReviewCount: Int,
        val photoReviews: List<PhotoReview>,
        val photoReviewCount: Int,
        val reviews: List<Review>,
        val viewItemType: ReviewViewItemType,
    ) {
        /**
         * Builds a snapshot from two pages: the review page supplies totalReviewCount and the
         * photo page supplies photoReviewCount. A null totalCount becomes 0.
         */
        constructor(photoReviewContents: Page<PhotoReview>,
                    reviewContents: Page<Review> ,
                    viewItemType: ReviewViewItemType,
        ): this(
            reviewContents.totalCount ?: 0,
            photoReviewContents.contents,
            photoReviewContents.totalCount ?: 0,
            reviewContents.contents,
            viewItemType,
        )
    }

    private val mutableUiData = MutableLiveData<UiData>()
    private val uiData: LiveData<UiData> = mutableUiData

    val totalReviewCount: LiveData<Int> = Transformations.map(uiData, UiData::totalReviewCount)
    val photoReviews: LiveData<List<PhotoReview>> = Transformations.map(uiData, UiData::photoReviews)
    /**
     * Pairing the type with the reviews delivers both in one emission, so the fragment never
     * builds an adapter with a type from one snapshot and reviews from another.
     */
    val typeAndReviews: LiveData<Pair<ReviewViewItemType, List<Review>>> = Transformations.map(uiData) { uiData ->
        uiData.viewItemType to uiData.reviews
    }

    val hasPhotoReviews: LiveData<Boolean> = Transformations.map(uiData) { it.photoReviews.isNotEmpty() }
    /**
     * True only with four or more reviews; a totalReviewCount of 3 gives false.
     */
    val hasEnoughReviews: LiveData<Boolean> = Transformations.map(uiData) { it.totalReviewCount > 3 }


    /**
     * Each action gets a private mutable field and a public read-only view, so only this class can
     * emit.
     */
    private val mutableRefreshEvent = MutableLiveData<Event<Unit>>()
    val refreshEvent: LiveData<Event<Unit>> = mutableRefreshEvent

    private val mutableShopIdEvent = MutableLiveData<Event<Long>>()
    val shopIdEvent: LiveData<Event<Long>> = mutableShopIdEvent

    private val mutableShopDesignerEvent = MutableLiveData<Event<Pair<Long, Long>>>()
    val shopDesignerEvent: LiveData<Event<Pair<Long, Long>>> = mutableShopDesignerEvent

    private val mutablePhotoPositionEvent = MutableLiveData<Event<Pair<Int, Int>>>()
    val photoPositionEvent: LiveData<Event<Pair<Int, Int>>> = mutablePhotoPositionEvent

    private val mutablePhotoArrayEvent = MutableLiveData<Event<Array<PhotoReview>>>()
    val photoArrayEvent: LiveData<Event<Array<PhotoReview>>> = mutablePhotoArrayEvent

    private val mutableReviewEvent = MutableLiveData<Event<Review>>()
    val reviewEvent: LiveData<Event<Review>> = mutableReviewEvent

    private val mutableReplyEvent = MutableLiveData<Event<Pair<Long, ReviewReply>>>()
    val replyEvent: LiveData<Event<Pair<Long, ReviewReply>>> = mutableReplyEvent


    override fun onPhotosClicked(item: Review) {
        if (item.photos.isNotEmpty()) {
            // Reviews without photos emit nothing. Otherwise ReviewPhotoFilter turns the review
            // into PhotoReview items, which are sent as an array.
            mutablePhotoArrayEvent.value = Event(ReviewPhotoFilter.photoReviewsOf(item).toTypedArray())
        }
    }

    override fun onReviewClicked(item: Review) {
        mutableReviewEvent.value = Event(item)
    }

    override fun onPhotoClicked(item: PhotoReview, position: Int) {
        // Sends the clicked position with the current snapshot's photoReviewCount rather than the
        // item itself. For example, position 2 with a count of 10 emits (2, 10).
        mutablePhotoPositionEvent.value = Event(position to LiveDataUtils.getValueOrThrow(mutableUiData).photoReviewCount)
    }

    override fun onReplyClicked(reviewId: Long, item: ReviewReply) {
        mutableReplyEvent.value = Event(reviewId to item)
    }

    override fun onReviewSelected(item: Review) {
        // Emits the review's shop and designer ids together, in that order.
        mutableShopDesignerEvent.value = Event(item.shopId to item.designerId)
    }

    /**
     * A null shopId emits nothing. For example, (7, -1) and (7, null) post 7 on shopIdEvent, while
     * (7, 3) posts (7, 3) on shopDesignerEvent.
     */
    override fun onShopDesignerSelected(shopId: Long?, designerId: Long?) {
        if (shopId != null) {
            // A designer id of -1 counts as no designer
            if (designerId == null || designerId == -1L) {
                mutableShopIdEvent.value = Event(shopId)
            } else {
                mutableShopDesignerEvent.value = Event(shopId to designerId)
            }
        }
    }

    fun emitRefresh() {
        // A refresh carries no payload; observers react only to the arrival of the event.
        mutableRefreshEvent.value = Event.empty()
    }

    fun setUiData(uiData: UiData) {
        // Replacing the snapshot re-runs every mapped LiveData above.
        mutableUiData.value = uiData
    }
}
