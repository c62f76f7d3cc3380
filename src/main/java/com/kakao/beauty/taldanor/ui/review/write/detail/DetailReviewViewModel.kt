/*
 * Exposes a saved review and its reservation to a detail screen, and turns user actions into
 * one-off events. The reservation id from SavedStateHandle drives two liveData loaders. The other
 * review fields (comment, total point and up to three photo slots) are maps over the review
 * LiveData, so no loading starts until an observer is active. The ReviewWriteCallback callbacks
 * and the dismiss and delete actions push Event-wrapped values into private MutableLiveData, which
 * is exposed as read-only LiveData.
 */
package com.kakao.beauty.taldanor.ui.review.write.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.review.write.ReviewWriteCallback
import com.kakao.beauty.model.taldanor.Reservation
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.ReviewReply
import com.kakao.beauty.util.requireValue
import kotlinx.coroutines.launch
import app.reservation.GetReservationUseCase
import resources2.Event
import result.Result2
import usecase.ReservationReviewLookup
import usecase.ReviewRemover

class DetailReviewViewModel(
    handle: SavedStateHandle,
    private val getReservationUseCase: GetReservationUseCase,
    private val getReviewByReservationUseCase: ReservationReviewLookup,
    private val deleteReviewUseCase: ReviewRemover,
) : BaseViewModel(), ReviewWriteCallback {
    val reservation: LiveData<Reservation>
    val review: LiveData<Review>
    /**
     * Falls back to 0 when the argument is absent. It is declared before init, so the loaders
     * below already see its value.
     */
    private val reservationId: Long = handle.get<Long>("reservationId") ?: 0L

    init {
        // The builder runs in the view model's scope context once the LiveData is observed. A
        // successful but null review emits nothing, which leaves the mapped fields without a
        // value. A failure is rethrown inside the builder.
        review = liveData(scope.coroutineContext) {
            getReviewByReservationUseCase.fetchReservationReview(reservationId).apply {
                if (this is Result2.Success) this.value?.let { emit(it) }
                if (this is Result2.Failure) throw this.exception
            }
        }
        reservation = liveData(scope.coroutineContext) {
            getReservationUseCase.getReservation(reservationId).apply {
                if (this is Result2.Success) emit(this.value)
                if (this is Result2.Failure) throw this.exception
            }
        }
    }

    /**
     * These maps must come after init, because reservation and review are only assigned there.
     */
    private val menuName = reservation.map { it.menuName }
    val totalPoint = review.map { it.totalPoint }

    private fun Review.hasPhotoAt(index: Int): Boolean {
        // An index past the end of the list makes getOrNull return null, so with two photos
        // hasPhotoAt(2) is false. A blank thumbnail URL also counts as no photo.
        return reviewPhotos.isNotEmpty() && !this.reviewPhotos.getOrNull(index)?.photoThumbUrl.isNullOrBlank()
    }

    private fun Review.photoUrlAt(index: Int): String {
        // Missing slots yield an empty string instead of null.
        return this.reviewPhotos.getOrNull(index)?.photoThumbUrl.orEmpty()
    }


    val commentText: LiveData<String> = review.map {
        it.comment
    }

    val visiblePhotoInsertView1: LiveData<Boolean> = review.map {
        it.hasPhotoAt(0)
    }
    val imageOfPhotoInsertView1: LiveData<String> = review.map {
        it.photoUrlAt(0)
    }
    val visiblePhotoInsertView2: LiveData<Boolean> = review.map {
        it.hasPhotoAt(1)
    }
    val imageOfPhotoInsertView2: LiveData<String> = review.map {
        it.photoUrlAt(1)
    }
    val visiblePhotoInsertView3: LiveData<Boolean> = review.map {
        it.hasPhotoAt(2)
    }
    val imageOfPhotoInsertView3: LiveData<String> = review.map {
        it.photoUrlAt(2)
    }

    private val _dismissEvent = MutableLiveData<Event<Unit>>()
    val dismissEvent: LiveData<Event<Unit>>
        get() = _dismissEvent

    private val _deleteEvent = MutableLiveData<Event<Unit>>()
    val deleteEvent: LiveData<Event<Unit>>
        get() = _deleteEvent

    private val _replyId = MutableLiveData<Event<Long>>()
    val replyId: LiveData<Event<Long>> get() = _replyId

    private val _reviewId = MutableLiveData<Event<Long>>()
    val reviewId: LiveData<Event<Long>> get() = _reviewId


    private val _replyPair = MutableLiveData<Event<Pair<Long, ReviewReply>>>()
    val replyPair: LiveData<Event<Pair<Long, ReviewReply>>> get() = _replyPair

    fun dismiss() {
        _dismissEvent.value = Event.unit()
    }

    // The designer takes precedence; the shop is only used when no designer is set.
    override fun onReviewSubmitted(review: Review) {
        val designerId = review.designerId
        val shopId = review.shopId
        // -1 marks an unset id. When both ids are -1, neither event fires.
        if (designerId != -1L) {
            _reviewId.value = Event(designerId)
        } else if (shopId != -1L) {
            _replyId.value = Event(shopId)
        }
    }

    override fun onReviewDraftSaved(review: Review) {
        // Sends the review's id paired with its reply as a single event.
        _replyPair.value = Event((review.id to review.reply))
    }

    fun deleteReview() {
        scope.launch {
            // Uses the id of the review currently held by the review LiveData, so this must be
            // called only after the review has loaded. deleteEvent fires only on success.
            deleteReviewUseCase.removeReview(review.requireValue().id).apply {
                if (this is Result2.Success) _deleteEvent.value = Event.unit()
                if (this is Result2.Failure) throw this.exception
            }
        }
    }

}
