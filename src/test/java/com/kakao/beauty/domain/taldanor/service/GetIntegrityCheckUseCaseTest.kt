/*
 * Runs GetIntegrityCheckUseCase.checkIntegrity under Robolectric with a real DebugCheckManager.
 * The ConfigApi lists no binary paths and returns the given installer list. Only the installer
 * recorded for this app's package changes between cases, and a true result means the check failed.
 */
package com.kakao.beauty.domain.taldanor.service

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.api.ConfigApi
import debug.DebugCheckManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.Result2
import testing.unimplemented

/** True means the check failed: a rooted device, an installer not on the list, or a debugger. */
@RunWith(RobolectricTestRunner::class)
class GetIntegrityCheckUseCaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun check(installers: Result2<List<String>>, installedBy: String) = runBlocking {
        // Robolectric's package manager reports installedBy as both the initiating and the
        // installing package for this app.
        shadowOf(context.packageManager).setInstallSourceInfo(context.packageName, installedBy, installedBy)
        GetIntegrityCheckUseCase(
            context,
            object : ConfigApi by unimplemented() {
                // With no binary paths, none can match a file on the device, leaving the installer
                // as the varying factor.
                override suspend fun getBinaryPaths() = Result2.Success(emptyList<String>())
                override suspend fun getIntegrity() = installers
            },
            DebugCheckManager(),
        ).checkIntegrity()
    }

    @Test
    fun passesOnlyForAnInstallerOnTheList() {
        assertFalse(check(Result2.Success(listOf("com.android.vending")), "com.android.vending"))
        assertTrue(check(Result2.Success(listOf("com.android.vending")), "com.example.sideload"))
    }

    @Test
    fun passesWhenTheInstallerListCannotBeLoaded() {
        // A failed list load is treated as a pass, even for an installer that is not listed.
        assertFalse(check(Result2.Failure(IllegalStateException()), "com.example.sideload"))
    }
}
