package app.config;

public final class DeviceIdProvider implements tg.a_2 {
    /**
     * Returns sg.d.d applied to ServerConfig.INSTANCE.getUserAgent().
     */
    public static String provideDeviceId() {
        return  sg.d.d( ServerConfig.INSTANCE.getUserAgent());
    }
}
