/*
 * Checks that CheckLocationSettingsUseCase wraps the location manager's settings check in Result2.
 * A thrown exception becomes a Failure and a returned value becomes a Success.
 */
package device

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import result.Result2
import testing.unimplemented

class CheckLocationSettingsUseCaseTest {

    @Test
    fun anUnsatisfiedSettingsCheckComesBackAsAFailureCarryingItsException() = runBlocking {
        val unsatisfied = IllegalStateException("resolution required")
        // A mutable lambda lets one use-case instance see first a throwing check and then a
        // succeeding one. Every other manager member comes from unimplemented().
        var answer: () -> Boolean = { throw unsatisfied }
        val useCase = CheckLocationSettingsUseCase(object : LocationManager by unimplemented() {
            override suspend fun checkLocationSettings() = answer()
        })

        // assertSame shows the thrown exception is carried as is, not wrapped.
        assertSame(unsatisfied, (useCase.execute() as Result2.Failure).exception)
        answer = { true }
        assertEquals(Result2.Success(true), useCase.execute())
    }
}
