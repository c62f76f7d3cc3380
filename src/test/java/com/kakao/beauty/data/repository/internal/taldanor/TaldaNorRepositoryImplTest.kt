/*
 * The TaldanorApi data source is a java.lang.reflect.Proxy. Each method call records its name and
 * first argument and returns Result2.Success(Unit). Each test runs one repository method through
 * reached(), which checks that it made exactly one data-source call with the expected name and
 * argument.
 */
package com.kakao.beauty.data.repository.internal.taldanor

import app.taldanor.api.TaldanorApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import result.Result2
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation

class TaldaNorRepositoryImplTest {

    private val calls = mutableListOf<Pair<String, Any?>>()

    // Records which data-source method each repository call reaches, with its first argument.
    private val dataSource = Proxy.newProxyInstance(
        TaldanorApi::class.java.classLoader,
        arrayOf(TaldanorApi::class.java)
    ) { _, method, args ->
        calls += method.name to args?.firstOrNull()?.takeUnless { it is Continuation<*> }
        // Returning a value instead of suspending completes the suspend call at once.
        Result2.Success(Unit)
    } as TaldanorApi

    private val repository = TaldaNorRepositoryImpl(dataSource)

    private fun reached(call: suspend TaldaNorRepositoryImpl.() -> Any?): Pair<String, Any?> {
        calls.clear()
        runBlocking { repository.call() }
        // single() fails if the repository method reaches zero or several data-source calls.
        return calls.single()
    }

    @Test
    fun favouriteTogglesReachTheMatchingAddOrRemoveCall() {
        assertEquals("likeDesigner" to 1L, reached { likeDesigner(1L) })
        assertEquals("deleteFavoriteDesigner" to 2L, reached { unlikeDesigner(2L) })
        // deleteDesigner goes to the quick-reservation delete, not the favorite delete used by
        // unlikeDesigner.
        assertEquals("deleteQuickReservationDesigner" to 3L, reached { deleteDesigner(3L) })
        assertEquals("addFavoriteShop" to 4L, reached { likeShop(4L) })
        assertEquals("deleteFavoriteShop" to 5L, reached { unlikeShop(5L) })
        assertEquals("addFavoriteMenu" to 6L, reached { likeMenu(6L) })
        assertEquals("deleteFavoriteMenu" to 7L, reached { unlikeMenu(7L) })
    }

    @Test
    fun reviewCallsReachRecommendRemoveRecommendAndDelete() {
        assertEquals("recommend" to 1L, reached { likeReview(1L) })
        assertEquals("recommendRemove" to 2L, reached { unlikeReview(2L) })
        assertEquals("deleteReview" to 3L, reached { deleteReview(3L) })
    }

    @Test
    fun accountCallsReachWakeAndClose() {
        assertEquals("wakeUpAccount" to null, reached { wakeUpAccount() })
        assertEquals("closeAccount" to null, reached { closeAccount() })
    }
}
