/*
 * Runs the menu GetRepresentativePhotoReviewsUseCase through its invoke operator. The ReviewApi
 * returns every photo whatever page size is asked, and no authors are blocked, so any cut comes
 * from the use case itself.
 */
package com.kakao.beauty.domain.taldanor.menu

import app.api.ReviewApi
import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.PhotoReview
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import result.PagedResult
import result.Result2
import testing.unimplemented

/** The menu screen asks for four or eight photos; a page size of four caps the list at four. */
class GetRepresentativePhotoReviewsUseCaseTest {

    private fun load(count: Int, pageSize: Int) = runBlocking {
        val photos = (1L..count).map { PhotoReview(it, "", "", 0, "", it, "", "", "", 0, "", 5f, it, false) }
        GetRepresentativePhotoReviewsUseCase(
            object : ReviewApi by unimplemented() {
                override suspend fun getMenuPhotoReviews(shopId: Long, menuId: Long, sort: String?, page: Int?, pageSize: Int?) =
                    Result2.Success(PagedResult(count, false, photos))
            },
            object : PreferenceStorage by unimplemented() {
                override var blockedReviewAuthors = emptyList<Long>()
            },
        )(1, 2, null, pageSize) as Result2.Success
    }

    @Test
    fun aPageSizeOfFourCutsEveryLongerListToFourWithTheLastFlagged() {
        val items = load(count = 8, pageSize = 4).data.items
        assertEquals(listOf(1L, 2L, 3L, 4L), items.map { it.id })
        assertEquals(listOf(false, false, false, true), items.map { it.isLimitThumbnail })
        // With page size eight, the same eight photos come back whole, none of them flagged.
        assertEquals(8, load(count = 8, pageSize = 8).data.items.count { !it.isLimitThumbnail })
    }
}
