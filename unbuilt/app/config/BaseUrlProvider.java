/*
 * Supplies the app name from the given AppInfoProvider, throwing NullPointerException rather than
 * returning null.
 */
package app.config;

public final class BaseUrlProvider {
    /**
     * Returns checkNotNullFromProvides applied to appInfoProvider.getAppName().
     */
    public static String provideBaseUrl(AppInfoProvider appInfoProvider) {
        return  dagger.internal.Preconditions.checkNotNullFromProvides( appInfoProvider.getAppName());
    }
}
