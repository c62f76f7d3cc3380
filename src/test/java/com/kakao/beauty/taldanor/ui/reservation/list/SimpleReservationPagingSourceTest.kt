/*
 * Checks the page keys and the error mapping of SimpleReservationPagingSource over a
 * ReservationApi built as a dynamic proxy. source() answers getReservations with a fixed result
 * and records the first three arguments in requests, a list shared by every source in the test.
 * load() runs one refresh with a load size of 10.
 */
package com.kakao.beauty.taldanor.ui.reservation.list

import androidx.paging.PagingSource
import app.api.ReservationApi
import app.reservation.GetReservationPageUseCase
import com.kakao.beauty.model.taldanor.SimpleReservation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import result.PagedResult
import result.Result2
import java.lang.reflect.Proxy

class SimpleReservationPagingSourceTest {

    private val requests = mutableListOf<List<Any?>>()

    /** Answers getReservations with [answer] and records its page, size and canceled-item flag. */
    private fun source(answer: Result2<PagedResult<SimpleReservation>>): SimpleReservationPagingSource {
        // The proxy answers only getReservations; check() throws for any other method.
        val api = Proxy.newProxyInstance(
            ReservationApi::class.java.classLoader, arrayOf(ReservationApi::class.java)
        ) { _, method, args ->
            check(method.name == "getReservations")
            // Only the first three arguments are kept, which the test reads as page, size and the
            // canceled-item flag.
            requests += args.take(3)
            answer
        } as ReservationApi
        return SimpleReservationPagingSource(GetReservationPageUseCase(api), 0, MutableStateFlow(false))
    }

    private fun load(source: SimpleReservationPagingSource, key: Int?) = runBlocking {
        source.load(PagingSource.LoadParams.Refresh(key, 10, false))
    }

    @Test
    fun pageKeysFollowPageIndexAndHasNext_failureBecomesError() {
        // A null key loads page 0: there is no previous key and the next key is 1, and the request
        // is page 0, size 10, flag false.
        val first = load(source(Result2.Success(PagedResult(20, true, emptyList()))), null)
            as PagingSource.LoadResult.Page
        assertNull(first.prevKey)
        assertEquals(1, first.nextKey)
        assertEquals(listOf<Any?>(0, 10, false), requests.single())

        // With key 2 and no next page, the previous key is 1 and there is no next key.
        val last = load(source(Result2.Success(PagedResult(20, false, emptyList()))), 2)
            as PagingSource.LoadResult.Page
        assertEquals(1, last.prevKey)
        assertNull(last.nextKey)

        val exception = IllegalStateException("offline")
        // A failure comes back as LoadResult.Error holding the very same exception object.
        val error = load(source(Result2.Failure(exception)), 0)
        assertTrue(error is PagingSource.LoadResult.Error)
        assertSame(exception, (error as PagingSource.LoadResult.Error).throwable)
    }
}
