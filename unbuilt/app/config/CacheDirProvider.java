package app.config;

import android.content.Context;

public final class CacheDirProvider implements tg.a_2 {
    /**
     * Returns sg.d.d applied to appInfoProvider.getDeviceUuid(context).
     */
    public static String provideCacheDir(AppInfoProvider appInfoProvider, Context context) {
        return  sg.d.d( appInfoProvider.getDeviceUuid(context));
    }
}
