package app.config;

public final class ClientIdProvider implements tg.a_2 {
    /**
     * Returns sg.d.d applied to appInfoProvider.getAppVersion().
     */
    public static String provideClientId(AppInfoProvider appInfoProvider) {
        return  sg.d.d( appInfoProvider.getAppVersion());
    }
}
