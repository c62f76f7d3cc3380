package app.config;

public final class VersionNameProvider implements tg.a_2 {
    /**
     * Returns sg.d.d applied to ServerConfig.INSTANCE.getApiKey().
     */
    public static String provideVersionName() {
        return  sg.d.d( ServerConfig.INSTANCE.getApiKey());
    }
}
