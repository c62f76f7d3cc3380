/*
 * Supplies the service name held by ServerConfig.INSTANCE, throwing NullPointerException rather
 * than returning null.
 */
package app.config;

public final class SessionTokenProvider {
    /**
     * Returns checkNotNullFromProvides applied to ServerConfig.INSTANCE.getServiceName().
     */
    public static String provideSessionToken() {
        return  dagger.internal.Preconditions.checkNotNullFromProvides( ServerConfig.INSTANCE.getServiceName());
    }
}
