/*
 * Supplies Dagger with the app key that AppInfoProvider reads using the given Context; a null key
 * raises an exception instead.
 */
package app.config;

import android.content.Context;

public final class FilesDirProvider {
    /**
     * Returns checkNotNullFromProvides applied to appInfoProvider.getAppKey(context).
     */
    public static String provideFilesDir(AppInfoProvider appInfoProvider, Context context) {
        return  dagger.internal.Preconditions.checkNotNullFromProvides( appInfoProvider.getAppKey(context));
    }
}
