package app.config;

import app.taldanor.api2.NetworkSettings;

public final class FileTokenProvider {
    /**
     * Builds NetworkSettings from the three arguments via ServerConfig, then applies checkNotNullFromProvides.
     */
    public static NetworkSettings provideFileToken(
      String accessToken,
      String refreshToken,
      boolean tokenExpired) {
        return  dagger.internal.Preconditions.checkNotNullFromProvides( ServerConfig.INSTANCE
        .createNetworkConfig(accessToken, refreshToken, tokenExpired));
    }
}
