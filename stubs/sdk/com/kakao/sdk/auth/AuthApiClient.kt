// Stand-in for Kakao SDK v2 AuthApiClient: token of the one local account; a refresh succeeds while signed in.
package com.kakao.sdk.auth

import android.util.Log
import com.kakao.sdk.auth.model.OAuthToken

class AuthApiClient private constructor(val tokenManagerProvider: TokenManagerProvider) {

    fun refreshToken(callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        val token = tokenManagerProvider.manager.getToken()
        Log.i(TAG, "refreshToken: signed in=${token != null}")
        if (token != null) callback(token, null) else callback(null, IllegalStateException("not signed in"))
    }

    companion object {
        private const val TAG = "KakaoSdkStandIn"
        val instance: AuthApiClient by lazy { AuthApiClient(TokenManagerProvider()) }
    }
}
