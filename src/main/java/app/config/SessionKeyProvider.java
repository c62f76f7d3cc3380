/*
 * Supplies Dagger with the API URL from the ServerConfig singleton, throwing if it is null.
 */
package app.config;

public final class SessionKeyProvider {
    /**
     * Returns checkNotNullFromProvides applied to ServerConfig.INSTANCE.getApiUrl().
     */
    public static String provideSessionKey() {
        return  dagger.internal.Preconditions.checkNotNullFromProvides( ServerConfig.INSTANCE.getApiUrl());
    }
}
