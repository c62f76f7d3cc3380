/*
 * Checks CheckAppUpdateUseCase.checkUpdate. It compares the local version string with the version
 * in the home config from AppConfigApi and answers with an update type.
 */
package com.kakao.beauty.domain.taldanor.service

import app.api.AppConfigApi
import app.model2.UpdateInfo
import com.kakao.beauty.model.taldanor.UpdateType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import result.Result2
import testing.unimplemented

class CheckAppUpdateUseCaseTest {

    private fun check(local: String, server: Result2<UpdateInfo>) = runBlocking {
        CheckAppUpdateUseCase(object : AppConfigApi by unimplemented() {
            override suspend fun getHomeConfig() = server
        }).checkUpdate(local)
    }

    /**
     * Every server answer carries FORCED, so a FORCED result means an update was found and NONE
     * means none was.
     */
    private fun server(version: String) = Result2.Success(UpdateInfo(version, UpdateType.FORCED))

    @Test
    fun comparesMajorMinorPatchAsNumbersIgnoringTheSuffix() {
        // As text, 1.10.0 sorts before 1.4.0; as numbers, 10 beats 4, and the -beta suffix is
        // ignored.
        assertEquals(Result2.Success(UpdateType.FORCED), check("1.4.0-beta", server("1.10.0")))
        assertEquals(Result2.Success(UpdateType.FORCED), check("1.4.2", server("1.4.10")))
        assertEquals(Result2.Success(UpdateType.NONE), check("1.4.0", server("1.4.0")))
        assertEquals(Result2.Success(UpdateType.NONE), check("2.0.0", server("1.9.9")))
    }

    @Test
    fun aMalformedVersionMeansNoUpdateAndAFailurePassesThrough() {
        assertEquals(Result2.Success(UpdateType.NONE), check("1.4", server("1.4.1")))
        assertEquals(Result2.Success(UpdateType.NONE), check("1.x.0", server("1.4.0")))
        val failure = Result2.Failure(IllegalStateException())
        // assertSame shows that the very failure object is passed on, not rewrapped.
        assertSame(failure, check("1.0.0", failure))
    }
}
