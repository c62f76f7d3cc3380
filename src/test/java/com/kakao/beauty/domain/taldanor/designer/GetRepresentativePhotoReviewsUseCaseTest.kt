/*
 * Feeds GetRepresentativePhotoReviewsUseCase pages through a ReviewApi that hands them out in
 * order and logs each request's page size and category. Blocked authors come from in-memory
 * storage. The tests fix the trimming rules: blocked authors are dropped, five to seven photos are
 * cut to four, and eight is kept whole.
 */
package com.kakao.beauty.domain.taldanor.designer

import app.api.ReviewApi
import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import result.PagedResult
import result.Result2
import testing.unimplemented

class GetRepresentativePhotoReviewsUseCaseTest {

    /**
     * The author defaults to the id, so blocking an author removes the photo with that id.
     */
    private fun photo(id: Long, author: Long = id) =
        PhotoReview(id, "", "", 0, "", id, "", "", "", 0, "", 5f, author, false)

    private val requests = mutableListOf<Pair<Int?, ProductCategory?>>()

    private fun load(vararg pages: PagedResult<PhotoReview>, blocked: List<Long> = emptyList()) = runBlocking {
        val answers = pages.iterator()
        GetRepresentativePhotoReviewsUseCase(
            object : ReviewApi by unimplemented() {
                override suspend fun getDesignerPhotoReviews(
                    shopId: Long, designerId: Long, sort: String?, page: Int?, pageSize: Int?, category: ProductCategory?,
                ): Result2<PagedResult<PhotoReview>> {
                    requests += pageSize to category
                    // iterator.next() throws NoSuchElementException if the use case asks for more
                    // pages than were given.
                    return Result2.Success(answers.next())
                }
            },
            object : PreferenceStorage by unimplemented() {
                override var blockedReviewAuthors = blocked
            },
        ).getRepresentativePhotoReviews(1, 2, category = ProductCategory.UNKNOWN) as Result2.Success
    }

    @Test
    fun dropsBlockedAuthorsAndCutsFiveToSevenDownToFourWithTheLastFlagged() {
        // Seven photos minus author 3 leave six (1, 2, 4, 5, 6, 7), which are cut to the first
        // four with the last one flagged.
        val result = load(PagedResult(7, false, (1L..7L).map { photo(it) }), blocked = listOf(3L)).data

        assertEquals(listOf(1L, 2L, 4L, 5L), result.items.map { it.id })
        assertEquals(listOf(false, false, false, true), result.items.map { it.isLimitThumbnail })
        // There is only one request, with page size 100, and UNKNOWN is sent as a null category.
        assertEquals(listOf<Pair<Int?, ProductCategory?>>(100 to null), requests)
    }

    @Test
    fun refetchesEverythingWhenFewerThanTwentyRemainAndMoreExist() {
        val all = (1L..12L).map { photo(it) }
        // The first page holds 3 of 12 and has more to come, so a second request asks for all 12
        // at once; the 12 are then cut to 8.
        val result = load(PagedResult(12, true, all.take(3)), PagedResult(12, false, all)).data

        assertEquals((1L..8L).toList(), result.items.map { it.id })
        assertEquals(true, result.items.last().isLimitThumbnail)
        // hasNext is expected true even though the refetched page reports false.
        assertEquals(true, result.hasNext)
        assertEquals(listOf<Int?>(100, 12), requests.map { it.first })
    }

    @Test
    fun eightOrFewerThanFiveAreShownWhole() {
        assertEquals(8, load(PagedResult(8, false, (1L..8L).map { photo(it) })).data.items.count { !it.isLimitThumbnail })
        assertEquals(4, load(PagedResult(4, false, (1L..4L).map { photo(it) })).data.items.count { !it.isLimitThumbnail })
    }
}
