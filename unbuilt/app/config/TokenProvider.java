package app.config;

public final class TokenProvider implements tg.a_2 {
    /**
     * Returns sg.d.d applied to appInfoProvider.getOsVersion().
     */
    public static String provideToken(AppInfoProvider appInfoProvider) {
        return  sg.d.d( appInfoProvider.getOsVersion());
    }
}
