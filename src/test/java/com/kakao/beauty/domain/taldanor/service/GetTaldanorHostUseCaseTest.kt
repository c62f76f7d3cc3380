/*
 * Checks which host GetTaldanorHostUseCase derives, with the debug flag and base URL passed
 * straight to GetTaldanorApiUrlUseCase.
 */
package com.kakao.beauty.domain.taldanor.service

import com.kakao.beauty.data.local.PreferenceStorage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.unimplemented

class GetTaldanorHostUseCaseTest {

    private fun host(debug: Boolean, stored: String) = runBlocking {
        val storage = object : PreferenceStorage by unimplemented() {
            override var taldanorApiUrl = stored
        }
        GetTaldanorHostUseCase(GetTaldanorApiUrlUseCase(storage, debug, "https://base.test/api")).getHost()
    }

    @Test
    fun theStoredApiUrlReplacesTheBaseUrlOnlyInDebugBuilds() {
        assertEquals("base.test/api", host(debug = false, stored = "http://dev.test"))
        assertEquals("dev.test", host(debug = true, stored = "http://dev.test"))
        // A blank stored URL falls back to the base URL, even in debug.
        assertEquals("base.test/api", host(debug = true, stored = " "))
    }

    @Test
    fun aUrlWithoutSchemeGivesAnEmptyHost() {
        // With no scheme, the whole string yields an empty host.
        assertEquals("", host(debug = true, stored = "dev.test"))
    }
}
