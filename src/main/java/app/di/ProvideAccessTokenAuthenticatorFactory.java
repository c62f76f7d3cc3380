/*
 * Supplies the KakaoAccessTokenAuthenticator that NetworkModule.createTokenAuthenticator builds
 * from the AuthService, and throws if the module returns null.
 */
package app.di;

import com.kakao.beauty.data.api.util.KakaoAccessTokenAuthenticator;

import auth.AuthService;

public final class ProvideAccessTokenAuthenticatorFactory {
  public static KakaoAccessTokenAuthenticator get(NetworkModule instance,
      AuthService authService) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createTokenAuthenticator( authService));
  }
}
