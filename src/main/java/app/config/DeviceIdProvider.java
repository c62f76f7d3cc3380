/*
 * Supplies Dagger with the user agent held by the ServerConfig singleton, throwing if that value
 * is null.
 */
package app.config;

public final class DeviceIdProvider {
    /**
     * Returns checkNotNullFromProvides applied to ServerConfig.INSTANCE.getUserAgent().
     */
    public static String provideDeviceId() {
        return  dagger.internal.Preconditions.checkNotNullFromProvides( ServerConfig.INSTANCE.getUserAgent());
    }
}
