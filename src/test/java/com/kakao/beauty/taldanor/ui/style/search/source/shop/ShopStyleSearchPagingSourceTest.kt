/*
 * Checks how the shop style search paging source turns page numbers into keys and server answers
 * into load results. A fake tag API records each request's arguments in order and answers by page
 * number through the lambda given to source. load issues a Refresh at the given key with a load
 * size of 20. The checks cover the keys at both ends, the page used when no key is given, and a
 * failure becoming an error result.
 */
package com.kakao.beauty.taldanor.ui.style.search.source.shop

import androidx.paging.PagingSource
import app.api.StyleTagApi
import app.model2.StyleItem
import app.taldanor.usecase.ServiceProductPagedUseCase
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import result.PagedResult
import result.Result2
import testing.unimplemented

class ShopStyleSearchPagingSourceTest {

    private val requests = mutableListOf<List<Any?>>()

    /**
     * The filters are fixed at shop 3, nail service, no gender and nail care, so only the page
     * varies between requests.
     */
    private fun source(answer: (Int) -> Result2<PagedResult<StyleItem>>) = ShopStyleSearchPagingSource(
        ServiceProductPagedUseCase(object : StyleTagApi by unimplemented() {
            override suspend fun getStylesByService(
                shopId: Long, serviceType: ServiceType, page: Int, pageSize: Int, gender: Gender?, category: ProductCategory?
            ): Result2<PagedResult<StyleItem>> {
                requests += listOf(shopId, serviceType, page, pageSize, gender, category)
                return answer(page)
            }
        }),
        shopId = 3, serviceType = ServiceType.NAIL, gender = null, category = ProductCategory.NAILCARE
    )

    private fun load(source: ShopStyleSearchPagingSource, page: Int?) =
        runBlocking { source.load(PagingSource.LoadParams.Refresh(page, 20, false)) }

    @Test
    fun pagesRunBackToZeroAndForwardWhileTheServerHasMore() {
        // The second argument is true only below page 2, so page 2 is the last (2 < 2 is false).
        val source = source { page -> Result2.Success(PagedResult(45, page < 2, emptyList())) }

        val first = load(source, 0) as PagingSource.LoadResult.Page
        val last = load(source, 2) as PagingSource.LoadResult.Page

        // Page 0 has no earlier key, and its next key is 1.
        assertEquals(listOf(null, 1), listOf(first.prevKey, first.nextKey))
        // Page 2 points back to 1 and, with nothing more on the server, has no next key.
        assertEquals(listOf(1, null), listOf(last.prevKey, last.nextKey))
        // The first request passes the filters through unchanged and uses the load size of 20 as
        // its page size.
        assertEquals(listOf(3L, ServiceType.NAIL, 0, 20, null, ProductCategory.NAILCARE), requests.first())
    }

    @Test
    fun aRefreshWithNoAnchorKeyLoadsTheFirstPage() {
        val page = load(source { Result2.Success(PagedResult(45, true, emptyList())) }, null) as PagingSource.LoadResult.Page

        assertEquals(listOf(null, 1), listOf(page.prevKey, page.nextKey))
        // A null key is sent to the server as page 0.
        assertEquals(0, requests.single()[2])
    }

    @Test
    fun aFailedPageIsAnError() {
        val result = load(source { Result2.Failure(Exception("offline")) }, 0)

        // The offline failure comes back as an Error result, not as a thrown exception.
        assertTrue(result is PagingSource.LoadResult.Error)
    }
}
