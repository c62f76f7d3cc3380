/*
 * Checks Result2's flatMap and the map over a pair of results. It also checks that Error, Empty
 * and SuccessBody name the same cases as Failure, Loading and Success.
 */
package result

import com.kakao.beauty.model.flatMap
import com.kakao.beauty.model.map
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class Result2Test {

    private val first = IllegalStateException("first")
    private val second = IllegalArgumentException("second")

    @Test
    fun flatMapRunsOnlyOnSuccessAndKeepsTheFailure() = runBlocking {
        // The block runs with the success value as its receiver, so 1 + 2 gives Success(3). A
        // Failure keeps its own exception, and Loading comes back as the same object rather than
        // the block's Success(1).
        assertEquals(Result2.Success(3), Result2.Success(1).flatMap { Result2.Success(this + 2) })
        val failed: Result2<Int> = Result2.Failure(first)
        assertSame(first, (failed.flatMap { Result2.Success(this + 2) } as Result2.Failure).exception)
        assertSame(Result2.Loading, Result2.Loading.flatMap { Result2.Success(1) })
    }

    @Test
    fun pairMapCombinesSuccessesAndOtherwiseReturnsTheFirstFailure() = runBlocking {
        val a: Result2<String> = Result2.Success("a")
        val one: Result2<Int> = Result2.Success(1)
        val failedA: Result2<String> = Result2.Failure(first)
        val failedOne: Result2<Int> = Result2.Failure(second)
        // Two successes, a and 1, combine to a1. If either side has failed the result is a
        // Failure, and if both have failed it carries the first member's exception.
        assertEquals(Result2.Success("a1"), (a to one).map { x, y -> "$x$y" })
        assertSame(second, ((a to failedOne).map { x, y -> "$x$y" } as Result2.Failure).exception)
        assertSame(first, ((failedA to failedOne).map { x, y -> "$x$y" } as Result2.Failure).exception)
    }

    @Test
    fun otherCaseNamesAreTheSameCases() {
        val error: Result2<Int> = Result2.Error(first)
        assertTrue(error is Result2.Failure)
        // Empty is the very same object as Loading, and SuccessBody(1) equals Success(1).
        assertSame(Result2.Loading, Result2.Empty)
        assertEquals(Result2.Success(1), Result2.SuccessBody(1))
    }
}
