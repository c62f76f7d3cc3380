/*
 * Supplies Dagger with the base URL from the ServerConfig singleton, throwing if it is null.
 */
package app.config;

public final class LocaleProvider {
    /**
     * Returns checkNotNullFromProvides applied to ServerConfig.INSTANCE.getBaseUrl().
     */
    public static String provideLocale() {
        return  dagger.internal.Preconditions.checkNotNullFromProvides( ServerConfig.INSTANCE.getBaseUrl());
    }
}
