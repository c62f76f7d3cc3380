/*
 * Hands Dagger the app version string from AppInfoProvider; a null version raises an exception
 * rather than being injected.
 */
package app.config;

public final class ClientIdProvider {
    /**
     * Returns checkNotNullFromProvides applied to appInfoProvider.getAppVersion().
     */
    public static String provideClientId(AppInfoProvider appInfoProvider) {
        return  dagger.internal.Preconditions.checkNotNullFromProvides( appInfoProvider.getAppVersion());
    }
}
