/*
 * Assembles the OkHttp clients used for network calls. provideClient and provideDefaultClient
 * build identical plain clients from buildBaseClient. provideTokenClient starts from
 * buildTokenClient, which adds the request-header interceptor, the token authenticator and an
 * HTTP/1.1-only setting, then appends ApiErrorInterceptor as an application interceptor. Both
 * builders apply the same logging, retry and timeout settings from NetworkSettings.
 */
package app.di

import device.AdvertisingManager
import android.content.Context
import app.taldanor.api2.NetworkSettings
import auth.AuthService
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.kakao.beauty.data.api.util.ApiErrorInterceptor
import com.kakao.beauty.data.api.util.KakaoAccessTokenAuthenticator
import com.kakao.beauty.data.api.util.RequestHeaderInterceptor
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class NetworkModule {

    fun createTokenAuthenticator(
        accountDataSource: AuthService
    ): KakaoAccessTokenAuthenticator = KakaoAccessTokenAuthenticator(accountDataSource)

    /**
     * The header interceptor and the token authenticator are built from the same AuthService, so
     * they can work from the same account state.
     */
    fun createBeautyInterceptor(
        networkSettings: NetworkSettings,
        accountDataSource: AuthService,
        advertisingManager: AdvertisingManager,
    ): RequestHeaderInterceptor = RequestHeaderInterceptor(networkSettings, accountDataSource, advertisingManager)

    fun provideClient(
        context: Context,
        networkSettings: NetworkSettings
    ): OkHttpClient = buildBaseClient(context, networkSettings).build()

    /**
     * ApiErrorInterceptor is an application interceptor, so it sees the final response after
     * network interceptors, redirects and any authenticator retry have run.
     */
    fun provideTokenClient(
        context: Context,
        networkSettings: NetworkSettings,
        kakaoBeautyInterceptor: RequestHeaderInterceptor,
        kakaoAccessTokenAuthenticator: KakaoAccessTokenAuthenticator
    ): OkHttpClient = buildTokenClient(
        context,
        networkSettings,
        kakaoBeautyInterceptor,
        kakaoAccessTokenAuthenticator
    ).addInterceptor(ApiErrorInterceptor()).build()

    fun provideDefaultClient(
        context: Context,
        networkSettings: NetworkSettings
    ): OkHttpClient = buildBaseClient(context, networkSettings).build()

    private fun buildBaseClient(
        context: Context,
        networkSettings: NetworkSettings
    ): OkHttpClient.Builder {
        val client = OkHttpClient.Builder()
        // BODY level reads and logs full request and response bodies; as network interceptors, the
        // logger and Stetho see each request as it is actually sent.
        if (networkSettings.isLoggingEnabled) {
            client
                .addNetworkInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                })
                .addNetworkInterceptor(StethoInterceptor())
        }
        // OkHttp already retries connection failures by default; this sets it explicitly.
        client.retryOnConnectionFailure(true)
        // Values are in milliseconds, so a connectTimeout() of 15000 gives 15 seconds; 0 means no
        // timeout in OkHttp.
        client.connectTimeout(
            networkSettings.connectTimeout(),
            TimeUnit.MILLISECONDS
        )
        client.readTimeout(
            networkSettings.readTimeout(),
            TimeUnit.MILLISECONDS
        )
        return client
    }

    private fun buildTokenClient(
        context: Context,
        networkSettings: NetworkSettings,
        kakaoBeautyInterceptor: Interceptor,
        kakaoAccessTokenAuthenticator: Authenticator
    ): OkHttpClient.Builder {
        val client = OkHttpClient.Builder()
        // Network interceptors run in the order they are added, so the logger registered below
        // sees the headers this interceptor sets.
        client.addNetworkInterceptor(kakaoBeautyInterceptor)
        if (networkSettings.isLoggingEnabled) {
            client
                .addNetworkInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                })
                .addNetworkInterceptor(StethoInterceptor())
        }
        // HTTP_1_1 as the only protocol stops HTTP/2 from being negotiated.
        client.protocols(listOf(Protocol.HTTP_1_1))
        // OkHttp calls the authenticator on a 401 response; the request it returns is sent again
        // through the network interceptors.
        client.authenticator(kakaoAccessTokenAuthenticator)
        client.retryOnConnectionFailure(true)
        client.connectTimeout(
            networkSettings.connectTimeout(),
            TimeUnit.MILLISECONDS
        )
        client.readTimeout(
            networkSettings.readTimeout(),
            TimeUnit.MILLISECONDS
        )

        return client
    }
}
