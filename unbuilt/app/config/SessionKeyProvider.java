package app.config;

public final class SessionKeyProvider implements tg.a_2 {
    /**
     * Returns sg.d.d applied to ServerConfig.INSTANCE.getApiUrl().
     */
    public static String provideSessionKey() {
        return  sg.d.d( ServerConfig.INSTANCE.getApiUrl());
    }
}
