/*
 * Hands Dagger the device model that AppInfoProvider reports, as a String, and raises an exception
 * if it is null.
 */
package app.config;

public final class ApiKeyProvider {
    /**
     * Returns checkNotNullFromProvides applied to appInfoProvider.getDeviceModel().
     */
    public static String provideApiKey(AppInfoProvider appInfoProvider) {
        return  dagger.internal.Preconditions.checkNotNullFromProvides( appInfoProvider.getDeviceModel());
    }
}
