package app.di2

import android.content.Context
import auth.AuthService
import kakao.model.KakaoAccount
import kakao.model.KakaoProfile

/**
 * Builds the account service. Kakao sign-in is not available on this machine, so the service is
 * a stand-in that stays signed out.
 */
class ComponentBuilder {
    fun create(context: Context, appKey: String, deviceId: String): AuthService = SignedOutAuthService()
}

/**
 * Account service stand-in with no signed-in account: sign-in yields an account without a token,
 * and the profile has no fields.
 */
private class SignedOutAuthService : AuthService {
    override suspend fun login(context: Context, useKakaoAccount: Boolean): KakaoAccount = KakaoAccount(null)

    override suspend fun logout() {}

    override suspend fun unlink() {}

    override suspend fun loadUser(): KakaoProfile = KakaoProfile(null, null, null)

    override suspend fun isAccountLoggedIn(): Boolean = false

    override suspend fun isLoggedIn(): Boolean = false

    override fun getAccessToken(): String = ""

    override suspend fun refreshUser(): KakaoAccount = KakaoAccount(null)
}
