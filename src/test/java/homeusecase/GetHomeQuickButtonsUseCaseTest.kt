/*
 * Checks getRecommendedQuickButtons against a fake API whose only implemented call returns the
 * given event buttons.
 */
package homeusecase

import app.api.BeautyApi
import app.model2.QuickButton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import result.Result2
import testing.unimplemented

/** The recommended (event) quick buttons leave out links a category button already has. */
class GetHomeQuickButtonsUseCaseTest {

    /**
     * Only the link varies between the buttons built here, so the link is the only thing the
     * filtering can act on.
     */
    private fun button(link: String) = QuickButton("image", link, "label")

    private fun recommended(events: Result2<List<QuickButton>>, categories: List<QuickButton>) = runBlocking {
        GetHomeQuickButtonsUseCase(object : BeautyApi by unimplemented() {
            override suspend fun getHomeEventQuickButtons() = events
        }).getRecommendedQuickButtons(categories)
    }

    @Test
    fun dropsEventButtonsThatRepeatACategoryLink() {
        // Event links a and b against category link a leave only b, still wrapped in Success.
        val result = recommended(Result2.Success(listOf(button("a"), button("b"))), listOf(button("a")))
        assertEquals(Result2.Success(listOf(button("b"))), result)
    }

    @Test
    fun failurePassesThrough() {
        // A failed event fetch is returned as a Failure instead of an empty list.
        assertTrue(recommended(Result2.Failure(IllegalStateException()), emptyList()) is Result2.Failure)
    }
}
