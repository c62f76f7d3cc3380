/*
 * Drives the style favourite delegate through a fake style API that records each like or hide call
 * and returns an answer the test can set. toggle runs the internal toggle to completion, then
 * takes the published result through its event wrapper, so each result is read only once. The
 * tests check which call each favourite state leads to, how the count moves, and that a failed
 * call publishes nothing.
 */
package com.kakao.beauty.taldanor.ui.style.favorite

import app.api.StyleApi
import app.model2.SimpleShop
import app.model2.StyleItem
import app.style.usecase.RemoveStyleUseCase
import app.style.usecase.ToggleStyleUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Result2
import testing.unimplemented

@RunWith(RobolectricTestRunner::class)
class DefaultStyleFavoriteViewModelDelegateTest {

    /**
     * Calls in the order made, written as "like id" or "hide id".
     */
    private val calls = mutableListOf<String>()
    /**
     * Both calls return this, so a test can make them fail by setting it before it toggles.
     */
    private var answer: Result2<Unit> = Result2.Success(Unit)

    private val delegate = object : StyleApi by unimplemented() {
        override suspend fun likeStyle(styleId: Long): Result2<Unit> = answer.also { calls += "like $styleId" }
        override suspend fun hideStyle(styleId: Long): Result2<Unit> = answer.also { calls += "hide $styleId" }
    }.let { api ->
        StyleFavoriteViewModelDelegateFactory().create(ToggleStyleUseCase(api), RemoveStyleUseCase(api))
    }

    private fun style(id: Long, favorite: Boolean, count: Int) = StyleItem.NailStyle(
        0, id, "", "", "", count, favorite, "", SimpleShop(1, "shop", ""), emptyList(), emptyList(), emptyMap()
    )

    private fun toggle(style: StyleItem, doubleTap: Boolean = false): Pair<StyleItem, Boolean>? {
        runBlocking { delegate.toggleLanveMexFavoriteInternal(style, doubleTap) }
        // Null here means no new result was published, or the latest one was already taken.
        return delegate.favoriteResult.value?.getContentIfNotHandled()
    }

    @Test
    fun aFavouriteIsRemovedAndAnotherAddedWithCountsKeptAtZeroOrAbove() {
        // A favourite with a count of 0 is unliked; the expected value below keeps the count at 0
        // rather than -1.
        val removed = toggle(style(7, favorite = true, count = 0))
        // A double tap on a style that is not a favourite likes it, raising its count from 5 to 6.
        val added = toggle(style(8, favorite = false, count = 5), doubleTap = true)

        assertEquals(listOf("hide 7", "like 8"), calls)
        assertEquals(style(7, favorite = false, count = 0) to false, removed)
        assertEquals(style(8, favorite = true, count = 6) to true, added)
    }

    @Test
    fun aFailedCallPublishesNothing() {
        answer = Result2.Failure(Exception("offline"))

        assertNull(toggle(style(9, favorite = false, count = 1)))
    }
}
