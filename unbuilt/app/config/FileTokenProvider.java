package app.config;

import app.taldanor.api2.NetworkSettings;

public final class FileTokenProvider implements tg.a_2 {
    /**
     * Builds NetworkSettings from the three arguments via ServerConfig, then applies sg.d.d.
     */
    public static NetworkSettings provideFileToken(
      String accessToken,
      String refreshToken,
      boolean tokenExpired) {
        return  sg.d.d( ServerConfig.INSTANCE
        .createNetworkConfig(accessToken, refreshToken, tokenExpired));
    }
}
