package app.di2

import android.content.Context
import auth.AuthService
import com.kakao.beauty.data.kakao.internal.DefaultKakaoAccountDataSource

/**
 * Builds the account service: Kakao sign-in keyed by the Kakao SDK app key. The installation id
 * the component also passes plays no part in it.
 */
class ComponentBuilder {
    fun create(context: Context, appKey: String, deviceId: String): AuthService =
        DefaultKakaoAccountDataSource(context, appKey)
}
