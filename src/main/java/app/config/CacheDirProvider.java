/*
 * Hands Dagger the device UUID that AppInfoProvider derives from the given Context, as a String; a
 * null UUID raises an exception instead.
 */
package app.config;

import android.content.Context;

public final class CacheDirProvider {
    /**
     * Returns checkNotNullFromProvides applied to appInfoProvider.getDeviceUuid(context).
     */
    public static String provideCacheDir(AppInfoProvider appInfoProvider, Context context) {
        return  dagger.internal.Preconditions.checkNotNullFromProvides( appInfoProvider.getDeviceUuid(context));
    }
}
