package app.config;

public final class SessionTokenProvider implements tg.a_2 {
    /**
     * Returns sg.d.d applied to ServerConfig.INSTANCE.getServiceName().
     */
    public static String provideSessionToken() {
        return  sg.d.d( ServerConfig.INSTANCE.getServiceName());
    }
}
