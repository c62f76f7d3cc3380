/*
 * Supplies the RequestHeaderInterceptor that NetworkModule.createBeautyInterceptor builds from
 * network settings, the AuthService and the AdvertisingManager. This is the interceptor type
 * ProvideAuthOkHttpClientFactory takes. A null result from the module throws.
 */
package app.di;

import com.kakao.beauty.data.api.util.RequestHeaderInterceptor;

import app.taldanor.api2.NetworkSettings;

import device.AdvertisingManager;

import auth.AuthService;

public final class ProvideAuthenticatorFactory {
  public static RequestHeaderInterceptor get(NetworkModule instance,
      NetworkSettings networkSettings, AuthService authService,
      AdvertisingManager advertisingManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createBeautyInterceptor( networkSettings, authService, advertisingManager));
  }
}
