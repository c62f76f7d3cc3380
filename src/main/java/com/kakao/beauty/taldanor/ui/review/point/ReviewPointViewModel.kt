/*
 * Keeps one UiData snapshot in a MutableLiveData and exposes its average, count and summary list
 * as separate LiveData streams mapped from it, plus an independent Event stream. updateUiData
 * pushes a new snapshot and each mapped stream recomputes from it, while triggerEvent emits a
 * fresh Event. Both methods set value directly, so they must be called on the main thread.
 */
package com.kakao.beauty.taldanor.ui.review.point

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import resources2.Event
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import app.model2.ReviewSummary

class ReviewPointViewModel : BaseViewModel() {

    private val uiDataStore = MutableLiveData<UiData>()

    private val uiData: LiveData<UiData> = uiDataStore

    val totalAveragePoint: LiveData<Float> get() = _totalAveragePoint

    private val _totalAveragePoint: LiveData<Float> = uiData.map(UiData::totalAveragePoint)

    val totalReviewCount: LiveData<Int> get() = _totalReviewCount

    private val _totalReviewCount: LiveData<Int> = uiData.map(UiData::totalReviewCount)

    val reviewSummaries: LiveData<List<ReviewSummary>> get() = _reviewSummaries

    // The first summary entry is skipped
    private val _reviewSummaries: LiveData<List<ReviewSummary>> =
        uiData.map { it.reviewSummaries.drop(1) }

    val event: LiveData<Event<Unit>> get() = eventStore

    private val eventStore = MutableLiveData<Event<Unit>>()

    fun triggerEvent() {
        eventStore.value = Event.unit()
    }

    fun updateUiData(uiData: UiData) {
        // Mapped streams recompute from this snapshot only while they have an active observer.
        uiDataStore.value = uiData
    }

    data class UiData(
        val reviewSummaries: List<ReviewSummary>,
        val totalReviewCount: Int,
        val totalAveragePoint: Float
    )
}
