/*
 * Supplies the authenticated OkHttpClient. NetworkModule.provideTokenClient combines the context
 * and network settings with a RequestHeaderInterceptor and a KakaoAccessTokenAuthenticator, which
 * are the types ProvideAuthenticatorFactory and ProvideAccessTokenAuthenticatorFactory supply. A
 * null result throws.
 */
package app.di;

import android.content.Context;

import com.kakao.beauty.data.api.util.KakaoAccessTokenAuthenticator;
import com.kakao.beauty.data.api.util.RequestHeaderInterceptor;

import okhttp3.OkHttpClient;

import app.taldanor.api2.NetworkSettings;

public final class ProvideAuthOkHttpClientFactory {
  public static OkHttpClient get(NetworkModule instance, Context context,
      NetworkSettings networkSettings, RequestHeaderInterceptor interceptor,
      KakaoAccessTokenAuthenticator tokenAuthenticator) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTokenClient( context, networkSettings, interceptor, tokenAuthenticator));
  }
}
