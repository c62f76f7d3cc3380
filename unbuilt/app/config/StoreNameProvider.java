package app.config;

public final class StoreNameProvider implements tg.a_2 {
    /**
     * Returns sg.d.d applied to ServerConfig.INSTANCE.getUploadUrl().
     */
    public static String provideStoreName() {
        return  sg.d.d( ServerConfig.INSTANCE.getUploadUrl());
    }
}
