/*
 * Hands Dagger the OS version string from AppInfoProvider, throwing if it is null.
 */
package app.config;

public final class TokenProvider {
    /**
     * Returns checkNotNullFromProvides applied to appInfoProvider.getOsVersion().
     */
    public static String provideToken(AppInfoProvider appInfoProvider) {
        return  dagger.internal.Preconditions.checkNotNullFromProvides( appInfoProvider.getOsVersion());
    }
}
