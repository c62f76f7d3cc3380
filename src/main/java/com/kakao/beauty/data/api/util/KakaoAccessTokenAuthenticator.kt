/*
 * This OkHttp authenticator answers a 401 by asking the account service whether the user is still
 * logged in. If so, it retries with an unchanged copy of the request. @Synchronized guards
 * canRefresh across calls.
 */
package com.kakao.beauty.data.api.util

import auth.AuthService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class KakaoAccessTokenAuthenticator constructor(
    private val accountDataSource: AuthService
) : Authenticator {
    // Cleared after a failed check so that the next 401 is passed through instead of checked again
    private var canRefresh = true

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        val shouldTryRefreshTokenWithKakao = canRefresh && response.code == 401
        if (shouldTryRefreshTokenWithKakao) {
            GlobalScope.let { coroutineScope ->
                val refreshResult = coroutineScope.async(Dispatchers.Default) { accountDataSource.isAccountLoggedIn() }
                // runBlocking holds the OkHttp thread until the check completes. The result
                // decides this retry and is kept for the next call.
                canRefresh = runBlocking { refreshResult.await() }
            }
            return if (canRefresh) {
                val builder = response.request.newBuilder()

                builder.build()
            } else {
                null
            }
        } else {
            // A non-401 response, or a call made while the flag is cleared, resets the flag and
            // gives up.
            canRefresh = true
            return null
        }
    }
}
