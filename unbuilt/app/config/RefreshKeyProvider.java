/*
 * Supplies the service domain held by ServerConfig.INSTANCE, throwing NullPointerException rather
 * than returning null.
 */
package app.config;

public final class RefreshKeyProvider {
    /**
     * Returns checkNotNullFromProvides applied to ServerConfig.INSTANCE.getServiceDomain().
     */
    public static String provideRefreshKey() {
        return  dagger.internal.Preconditions.checkNotNullFromProvides( ServerConfig.INSTANCE.getServiceDomain());
    }
}
