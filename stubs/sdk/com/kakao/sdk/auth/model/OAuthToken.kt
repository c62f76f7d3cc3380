// Stand-in for Kakao SDK v2 OAuthToken: the access token of the local account.
package com.kakao.sdk.auth.model

data class OAuthToken(val accessToken: String)
