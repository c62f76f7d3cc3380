package com.kakao.beauty.taldanor.ui.review.v2.menu

import androidx.lifecycle.LiveData
import androidx.paging.PagingData

import app.model2.ReviewSortType as ReviewSortType2

import app.review.model.ReviewLoadResult

import app.review.ui.ReviewEventListener
import app.review.ui.ReviewFilterItem
import app.review.ui.ReviewHeaderItem

import com.kakao.beauty.model.taldanor.Review

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.m_2
import kotlinx.coroutines.flow.s_2

import resources2.Event

/**
 * Review state and one-shot events for a menu's review screen; as a ReviewEventListener it also
 * takes user actions from the list.
 */
interface MenuReviewViewModelDelegate : ReviewEventListener {

    val reviewItems: m_2<ReviewLoadResult<Review>>

    val filterToggleEvent: LiveData<Event<Boolean>>

    val reviewClickEvent: LiveData<Event<Review>>

    val deletedReviewId: LiveData<Event<Long>>

    val reviewShareEvent: LiveData<Event<Review>>

    val navigationEvent: LiveData<Event<ReviewHeaderItem>>

    val selectedReviewWithIndex: LiveData<Event<Pair<Review, Int>>>

    val reviewEditEvent: LiveData<Event<Review>>

    val reviewLikeEvent: LiveData<Event<Long>>

    val dialogEvent: LiveData<Event<ReviewFilterItem.FilteredDesigner>>

    val reportedReviewId: LiveData<Event<Long>>

    val authorEvent: LiveData<Event<ReviewSortType2>>

    val pagedReviews: s_2<PagingData<Review>>

    /**
     * The caller's coroutineScope owns the loaded data. Shop, menu and designer ids are required,
     * while null sort or photoReviewOnly leaves that choice unset.
     */
    suspend fun loadMenuReviews(
        shopId: Long,
        menuId: Long,
        designerId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        coroutineScope: CoroutineScope
    )

    /**
     * Reloads the reviews using the arguments of the last load.
     */
    suspend fun refreshReviews()
}
