/*
 * Exposes the access token of an optional OAuth token, giving null when it is missing or
 * unreadable.
 */
package com.kakao.beauty.data.kakao.internal

import com.kakao.sdk.auth.model.OAuthToken

class AccessTokenHolder(private val tokenInfo: OAuthToken?) {
  fun getAccessToken(): String? =
    try {
      tokenInfo?.accessToken
    } catch (e: IllegalStateException) {
      null
    }
}
