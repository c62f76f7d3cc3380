/*
 * Holds the photo review summary state as one UiData LiveData and derives the review count, a
 * visibility flag and one-shot events from it. uiData starts with no value, so setUiData must run
 * before postPhotoReviewCount or a click. Clicks from the list arrive through the listener
 * interface and leave as an index and count pair.
 */
package com.kakao.beauty.taldanor.ui.photoreview.summery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.util.requireValue

class SummeryPhotoReviewViewModel : BaseViewModel(), PhotoReviewClickListener {

    private val uiData = MutableLiveData<UiData>()
    /**
     * Visible only when at least one review exists: a count of 0 gives false, and 3 gives true.
     */
    private val visiblePhotoReviewUi = uiData.map { it.photoReviewCount > 0 }
    val photoReviewVisible: LiveData<Boolean>
        get() {
            return visiblePhotoReviewUi
        }

    private val photoReviewCountData = uiData.map { it.photoReviewCount }
    val photoReviewCount: LiveData<Int>
        get() {
            return photoReviewCountData
        }

    private val photoReviews = uiData.map { it.photoReviews }
    private val _event = MutableLiveData<resources2.Event<Pair<Int, Int>>>() // idx, count

    val event: LiveData<resources2.Event<Pair<Int, Int>>> = _event

    /**
     * Emits the current count only when postPhotoReviewCount is called, unlike photoReviewCount,
     * which follows every uiData change.
     */
    private val _photoReviewCountEvent = MutableLiveData<resources2.Event<Int>>()
    fun postPhotoReviewCount() {
        _photoReviewCountEvent.value = resources2.Event(uiData.requireValue().photoReviewCount)
    }

    val photoReviewCountEvent: LiveData<resources2.Event<Int>> = _photoReviewCountEvent

    /**
     * The screen that loads the photo reviews hands them in here; the count, the visibility and
     * the click events all read this value. Uses setValue, so call it on the main thread.
     */
    fun setUiData(uiData: UiData) {
        this.uiData.value = uiData
    }

    override fun onPhotoReviewClick(item: PhotoReview, position: Int) {
        // The count is read from uiData at click time, so a tap at position 2 with 12 reviews
        // emits (2, 12).
        _event.value = resources2.Event(
                Pair(position, uiData.requireValue().photoReviewCount)
        )
    }

    /**
     * The count is stored separately from the list and is not taken from its size.
     */
    data class UiData(
            val photoReviewCount: Int,
            val photoReviews: List<PhotoReview>
    )
}
