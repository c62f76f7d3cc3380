package app.di;

import com.kakao.beauty.data.api.util.RequestHeaderInterceptor;

import app.taldanor.api2.NetworkSettings;

import w6.AdvertisingManager;

import auth.AuthService;

public final class ProvideAuthenticatorFactory implements tg.a_2 {
  public static RequestHeaderInterceptor get(NetworkModule instance,
      NetworkSettings networkSettings, AuthService authService,
      AdvertisingManager advertisingManager) {
    // Builds the request-header interceptor from network settings, AuthService and the advertising
    // manager.
    return sg.d.d(instance.createBeautyInterceptor( networkSettings, authService, advertisingManager));
  }
}
