/*
 * Supplies the version name from the given AppInfoProvider; a null value throws
 * NullPointerException instead of being returned.
 */
package app.config;

public final class UserIdProvider {
    /**
     * Returns checkNotNullFromProvides applied to appInfoProvider.getVersionName().
     */
    public static String provideUserId(AppInfoProvider appInfoProvider) {
        return  dagger.internal.Preconditions.checkNotNullFromProvides( appInfoProvider.getVersionName());
    }
}
