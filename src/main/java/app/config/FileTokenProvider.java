package app.config;

import app.taldanor.api2.NetworkSettings;

public final class FileTokenProvider {
    /**
     * Builds NetworkSettings from the three arguments via ServerConfig, then applies checkNotNullFromProvides.
     */
    public static NetworkSettings provideFileToken(
      String deviceId,
      String userAgent,
      boolean loggingEnabled) {
        return  dagger.internal.Preconditions.checkNotNullFromProvides( ServerConfig.INSTANCE
        .createNetworkConfig(deviceId, userAgent, loggingEnabled));
    }
}
