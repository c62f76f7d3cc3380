package app.config;

public final class ApiKeyProvider implements tg.a_2 {
    /**
     * Returns sg.d.d applied to appInfoProvider.getDeviceModel().
     */
    public static String provideApiKey(AppInfoProvider appInfoProvider) {
        return  sg.d.d( appInfoProvider.getDeviceModel());
    }
}
