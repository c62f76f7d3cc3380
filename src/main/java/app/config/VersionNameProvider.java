/*
 * Supplies Dagger with the API key from the ServerConfig singleton, throwing if it is null.
 */
package app.config;

public final class VersionNameProvider {
    /**
     * Returns checkNotNullFromProvides applied to ServerConfig.INSTANCE.getApiKey().
     */
    public static String provideVersionName() {
        return  dagger.internal.Preconditions.checkNotNullFromProvides( ServerConfig.INSTANCE.getApiKey());
    }
}
