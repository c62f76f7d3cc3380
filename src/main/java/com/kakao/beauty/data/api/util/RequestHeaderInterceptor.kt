/*
 * Each outgoing request is rebuilt with auth, advertising and device headers, read fresh from the
 * injected services on every call, and then sent on down the chain. Any failure while reading
 * those values or proceeding is rethrown as an IOException, so OkHttp reports it through its
 * normal failure path.
 */
package com.kakao.beauty.data.api.util

import device.AdvertisingManager
import auth.AuthService
import java.io.IOException
import app.taldanor.api2.NetworkSettings
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network > Interceptor
 *
 * HTTP 요청에 header 값을 추가하는 interceptor
 */
class RequestHeaderInterceptor(
    private val networkSettings: NetworkSettings,
    private val accountDataSource: AuthService,
    private val advertiseManager: AdvertisingManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            // These reads run before the request is built, so an exception from any service aborts
            // the call.
            val token = accountDataSource.getAccessToken()
            val adId: String = advertiseManager.getAdvertisingId()
            val adTrackingLimited: Boolean = advertiseManager.isLimitAdTrackingEnabled()

            val newRequest = chain.request().newBuilder()
                .apply {
                    // A blank token, whether empty or only spaces, adds neither accessToken nor
                    // Authorization. Each when is used only for its side effect, and its null
                    // branch does nothing.
                    when (!token.isBlank()) {
                        true -> addHeader("accessToken", token)
                        else -> null
                    }
                    when (!token.isBlank()) {
                        true -> addHeader("Authorization", "Bearer $token")
                        else -> null
                    }
                    // The ad ID is sent only when tracking is not limited and the ID is non-blank.
                    when (!adTrackingLimited && !adId.isBlank()) {
                        true -> addHeader("adId", adId)
                        else -> null
                    }
                    // getDeviceId is called twice, once for the check and once for the value.
                    when (!networkSettings.getDeviceId().isBlank()) {
                        true -> addHeader("deviceId", networkSettings.getDeviceId())
                        else -> null
                    }
                    // addHeader appends, so an Accept already on the request stays alongside this
                    // one. header replaces any existing User-Agent or Connection value.
                    addHeader("Accept", "application/json")
                    header("User-Agent", networkSettings.getUserAgent())
                    header("Connection", "Close")
                }.build()

            return chain.proceed(newRequest)

        } catch (throwable: Throwable) {
            throw when (throwable) {
                is IOException -> throwable
                else -> IOException(throwable)
            }
        }
    }
}
