package app.config;

public final class BaseUrlProvider implements tg.a_2 {
    /**
     * Returns sg.d.d applied to appInfoProvider.getAppName().
     */
    public static String provideBaseUrl(AppInfoProvider appInfoProvider) {
        return  sg.d.d( appInfoProvider.getAppName());
    }
}
