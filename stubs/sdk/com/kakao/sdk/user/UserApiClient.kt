// Stand-in for Kakao SDK v2 UserApiClient: sign-in always succeeds for one local account; logout clears its token.
package com.kakao.sdk.user

import android.content.Context
import android.util.Log
import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.model.Account
import com.kakao.sdk.user.model.Profile
import com.kakao.sdk.user.model.User
import java.util.UUID

/**
 * Signs in at once without UI or server, reusing the stored token or storing a random one; the
 * Kakao SDK opens a KakaoTalk or web login instead.
 */
class UserApiClient private constructor() {
    private val tokenManager get() = AuthApiClient.instance.tokenManagerProvider.manager

    /** There is no KakaoTalk app to hand the sign-in to. */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        login(callback)

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        login(callback)

    private fun login(callback: (OAuthToken?, Throwable?) -> Unit) {
        val token = tokenManager.getToken() ?: OAuthToken(UUID.randomUUID().toString()).also { tokenManager.setToken(it) }
        Log.i(TAG, "login: local account $LOCAL_USER_ID")
        callback(token, null)
    }

    fun me(callback: (user: User?, error: Throwable?) -> Unit) {
        if (tokenManager.getToken() == null) {
            callback(null, IllegalStateException("not signed in"))
        } else {
            callback(User(LOCAL_USER_ID, Account(Profile(LOCAL_NICKNAME, null, null))), null)
        }
    }

    fun logout(callback: (error: Throwable?) -> Unit) {
        tokenManager.clear()
        Log.i(TAG, "logout")
        callback(null)
    }

    companion object {
        private const val TAG = "KakaoSdkStandIn"
        private const val LOCAL_USER_ID = 1L
        private const val LOCAL_NICKNAME = "local"
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
