/*
 * Wraps the Kakao SDK's callback-based user and auth clients as suspend functions for AuthService.
 * Each SDK callback becomes a Result, with errors wrapped in TaldanorAuthException. loadUser and
 * login then unwrap that Result with getOrThrow, while isLoggedIn and isAccountLoggedIn return
 * only its isSuccess flag. Token reads go straight to the auth client's token manager. unlink,
 * isLoggedIn and logout also set or clear the Kakao account state kept by AdFitSdk.
 */
package com.kakao.beauty.data.kakao.internal

import android.content.Context
import auth.AuthService
import com.kakao.adfit.AdFitSdk
import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient
import com.kakao.sdk.user.model.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kakao.model.KakaoAccount
import kakao.model.KakaoProfile

internal class DefaultKakaoAccountDataSource(
    private val context: Context,
    kakaoSdkAppKey: String,
    private val kakaoUserApiClient: UserApiClient = UserApiClient.instance,
    private val kakaoAuthApiClient: AuthApiClient = AuthApiClient.instance,
) : AuthService {
    /**
     * Used only when unlink passes a user id to AdFitSdk.setKakaoUserId.
     */
    private val appKey: String = kakaoSdkAppKey
    /**
     * Only loadUser and refreshUser switch to this dispatcher; the other suspend methods run on
     * the caller's context.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Shared by login and isAccountLoggedIn. A non-null token wins even when an error is also
     * passed; if both are null, the result is a failure with a fixed message.
     */
    private val getOAuthTokenResult: (OAuthToken?, Throwable?) -> Result<OAuthToken> =
        { token, error: Throwable? ->
            when {
                token != null -> Result.success(token)
                error != null -> Result.failure(error.authException)
                else -> Result.failure(TaldanorAuthException("token and error is null"))
            }
        }

    /**
     * Used only by refreshUser; it wraps whatever the token manager currently holds.
     */
    private fun buildCurrentTokenInfo(): AccessTokenHolder {
        return AccessTokenHolder(kakaoAuthApiClient.tokenManagerProvider.manager.getToken())
    }

    /**
     * Works on a nullable receiver. A null Throwable, or one with no message, gives "error message
     * is null" as the message.
     */
    private val Throwable?.authException: TaldanorAuthException
        get() {
            val errorMessage = this?.message ?: "error message is null"
            return TaldanorAuthException(errorMessage)
        }

    /**
     * Returns an empty string when the manager holds no token.
     */
    override fun getAccessToken(): String {
        val tokenInfo = kakaoAuthApiClient.tokenManagerProvider.manager.getToken()
        return tokenInfo?.accessToken.orEmpty()
    }

    /**
     * Succeeds only when the user, its kakaoAccount and its profile are all non-null. A profile
     * that is present is used even if an error was also passed.
     */
    override suspend fun loadUser(): KakaoProfile {
        return withContext(dispatcher) {
            val getUserProfileResult: (User?, Throwable?) -> Result<KakaoProfile> =
                { user, error: Throwable? ->
                    when (val profile = user?.kakaoAccount?.profile) {
                        null -> when {
                            error != null -> Result.failure(error.authException)
                            else -> Result.failure(TaldanorAuthException("user profile and error is null"))
                        }
                        else -> {
                            Result.success(
                                KakaoProfile(
                                    profile.nickname,
                                    profile.thumbnailImageUrl,
                                    profile.profileImageUrl,
                                )
                            )
                        }
                    }
                }
            // The callback resumes exactly once; getOrThrow rethrows the TaldanorAuthException to
            // the caller.
            suspendCancellableCoroutine { continuation: CancellableContinuation<Result<KakaoProfile>> ->
                kakaoUserApiClient.me { user, error ->
                    continuation.resume(
                        getUserProfileResult(user, error)
                    )
                }
            }.getOrThrow()
        }
    }

    /**
     * Returns as soon as me() is started, without waiting for its callback, so the AdFit update
     * happens after this call has returned.
     */
    override suspend fun unlink() {
        kakaoUserApiClient.me { user, error: Throwable? ->
            val id = user?.id
            // The id is stored only when there is no error and the id is non-null; every other
            // case clears the AdFit account info.
            if (error == null && id != null) {
                AdFitSdk.setKakaoUserId(context, appKey, id)
            } else {
                AdFitSdk.clearKakaoAccountInfo()
            }
        }
    }

    /**
     * Clears the AdFit info, then calls the SDK logout. It returns true only when the logout
     * callback reports no error; a logout error is turned into false rather than thrown.
     */
    override suspend fun isLoggedIn(): Boolean = coroutineScope {
        AdFitSdk.clearKakaoAccountInfo()
        suspendCancellableCoroutine<Result<Unit>> { coroutine ->
            kakaoUserApiClient.logout { error: Throwable? ->
                coroutine.resume(
                    when {
                        error != null -> Result.failure(error.authException)
                        else -> Result.success(Unit)
                    }
                )
            }
        }.isSuccess
    }

    /**
     * Makes no SDK call; it only clears the AdFit account info.
     */
    override suspend fun logout() = coroutineScope {
        AdFitSdk.clearKakaoAccountInfo()
    }

    override suspend fun login(context: Context, useKakaoAccount: Boolean): KakaoAccount {
        // Passing useKakaoAccount = true always takes the Kakao account branch.
        val useKakaoTalk = kakaoUserApiClient.isKakaoTalkLoginAvailable(context) && !useKakaoAccount
        // Unlike the other bridges this uses suspendCoroutine, so it cannot be cancelled while it
        // waits. Both login paths share one callback, so whichever login runs resumes the
        // coroutine.
        val loginResult: Result<OAuthToken> =
            suspendCoroutine { continuation: Continuation<Result<OAuthToken>> ->
                val function =
                    { token: OAuthToken?, error: Throwable? ->
                        continuation.resume(getOAuthTokenResult(token, error))
                    }
                if (useKakaoTalk) {
                    kakaoUserApiClient.loginWithKakaoTalk(context, callback = function)
                } else {
                    kakaoUserApiClient.loginWithKakaoAccount(context, callback = function)
                }
            }

        // A failed login is thrown here as the wrapped TaldanorAuthException.
        return KakaoAccount(loginResult.getOrThrow().accessToken)
    }

    override suspend fun isAccountLoggedIn(): Boolean = coroutineScope {
        // A successful token refresh counts as logged in, and any refresh error becomes false.
        val tokenResult: Result<OAuthToken> =
            suspendCancellableCoroutine { continuation: CancellableContinuation<Result<OAuthToken>> ->
                kakaoAuthApiClient.refreshToken { token: OAuthToken?, error: Throwable? ->
                    continuation.resume(getOAuthTokenResult(token, error))
                }
            }
        tokenResult.isSuccess
    }

    /**
     * Reads the current token through AccessTokenHolder on the IO dispatcher, without calling the
     * network.
     */
    override suspend fun refreshUser(): KakaoAccount = withContext(dispatcher) {
        KakaoAccount(buildCurrentTokenInfo().getAccessToken())
    }
}
