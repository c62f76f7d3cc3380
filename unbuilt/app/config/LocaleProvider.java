package app.config;

public final class LocaleProvider implements tg.a_2 {
    /**
     * Returns sg.d.d applied to ServerConfig.INSTANCE.getBaseUrl().
     */
    public static String provideLocale() {
        return  sg.d.d( ServerConfig.INSTANCE.getBaseUrl());
    }
}
