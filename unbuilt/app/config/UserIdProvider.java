package app.config;

public final class UserIdProvider implements tg.a_2 {
    /**
     * Returns sg.d.d applied to appInfoProvider.getVersionName().
     */
    public static String provideUserId(AppInfoProvider appInfoProvider) {
        return  sg.d.d( appInfoProvider.getVersionName());
    }
}
