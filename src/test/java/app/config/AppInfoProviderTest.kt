/*
 * Checks under Robolectric that AppInfoProvider returns the same device id from separate
 * instances, and a different one after the "device" preferences file is cleared.
 */
package app.config

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppInfoProviderTest {

    @Test
    fun deviceIdIsKeptUntilAppDataIsCleared() {
        val context = RuntimeEnvironment.getApplication()
        val first = AppInfoProvider(context).getDeviceUuid(context)

        // A new provider (a new process) reads the same id back.
        assertEquals(first, AppInfoProvider(context).getDeviceUuid(context))

        // commit() writes synchronously, so the next provider already reads the cleared file.
        context.getSharedPreferences("device", 0).edit().clear().commit()
        assertNotEquals(first, AppInfoProvider(context).getDeviceUuid(context))
    }
}
