/*
 * Builds a designer review delegate over a ReviewApi whose only answered call returns fixed review
 * badges, then checks the sort header it publishes. With a successful list, the first badge
 * becomes the selected sort and the whole list is offered. A failed or empty badge result leaves
 * reviewSortTypes without a value.
 */
package com.kakao.beauty.taldanor.ui.review.v2.designer

import app.api.ReviewApi
import app.model2.ReviewSortType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Result2
import testing.unimplemented
import usecase.ObserveReviewIds
import usecase.ReviewSummaryList
import usecase.ShopDesignerReviews

/** The sort header of a designer's review list comes from the review badges. */
@RunWith(RobolectricTestRunner::class)
class DesignerReviewSortHeaderTest {

    private fun delegate(badges: Result2<List<ReviewSortType>>): DesignerReviewViewModelDelegate {
        // Every ReviewApi member except getReviewBadges is delegated to unimplemented(), so the
        // delegate's sort loading must rely on that one call for the test to pass.
        val api = object : ReviewApi by unimplemented() {
            override suspend fun getReviewBadges() = badges
        }
        return DesignerReviewViewModelDelegateFactory()
            .createReviewDelegate(ShopDesignerReviews(api), ObserveReviewIds(api), ReviewSummaryList(api))
    }

    @Test
    fun firstBadgeIsSelectedAndFailedOrEmptyBadgesSendNoHeader() = runBlocking {
        val recent = ReviewSortType("Recent", "RECENT")
        val rating = ReviewSortType("Rating", "RATING")

        val loaded = delegate(Result2.Success(listOf(recent, rating)))
        loaded.loadReviewSortTypes()
        // content unwraps the published header; the !! holds because a two-badge success must
        // publish one.
        val header = loaded.reviewSortTypes.value!!.content
        assertEquals(recent, header.selectedSortType)
        assertEquals(listOf(recent, rating), header.reviewSortTypes)

        val failed = delegate(Result2.Failure(IllegalStateException()))
        failed.loadReviewSortTypes()
        assertNull(failed.reviewSortTypes.value)

        val empty = delegate(Result2.Success(emptyList()))
        empty.loadReviewSortTypes()
        assertNull(empty.reviewSortTypes.value)
    }
}
