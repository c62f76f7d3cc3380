// Stand-in for Kakao SDK v2 TokenManager(Provider): keeps the local account's token in shared preferences.
package com.kakao.sdk.auth

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.KakaoSdk

class TokenManager internal constructor() {
    private var memoryToken: OAuthToken? = null

    private val prefs
        get() = if (KakaoSdk.isInitialized) {
            KakaoSdk.applicationContext.getSharedPreferences("kakao_sdk_standin", Context.MODE_PRIVATE)
        } else null

    /** The stored token; the memory copy only stands in while the SDK has no context to store it. */
    fun getToken(): OAuthToken? =
        prefs.let { stored -> if (stored != null) stored.getString(KEY_TOKEN, null)?.let { OAuthToken(it) } else memoryToken }

    internal fun setToken(token: OAuthToken) {
        memoryToken = token
        prefs?.edit()?.putString(KEY_TOKEN, token.accessToken)?.apply()
    }

    internal fun clear() {
        memoryToken = null
        prefs?.edit()?.remove(KEY_TOKEN)?.apply()
    }

    private companion object {
        const val KEY_TOKEN = "access_token"
    }
}

class TokenManagerProvider internal constructor(val manager: TokenManager = TokenManager())
