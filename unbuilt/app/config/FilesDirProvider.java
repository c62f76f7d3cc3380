package app.config;

import android.content.Context;

public final class FilesDirProvider implements tg.a_2 {
    /**
     * Returns sg.d.d applied to appInfoProvider.getAppKey(context).
     */
    public static String provideFilesDir(AppInfoProvider appInfoProvider, Context context) {
        return  sg.d.d( appInfoProvider.getAppKey(context));
    }
}
