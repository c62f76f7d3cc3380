package app.config;

public final class RefreshKeyProvider implements tg.a_2 {
    /**
     * Returns sg.d.d applied to ServerConfig.INSTANCE.getServiceDomain().
     */
    public static String provideRefreshKey() {
        return  sg.d.d( ServerConfig.INSTANCE.getServiceDomain());
    }
}
