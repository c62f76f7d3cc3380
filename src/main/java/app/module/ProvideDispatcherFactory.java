package app.module;

public final class ProvideDispatcherFactory {
    /**
     * Host of the app's own links for the web screens; the same host ProvideNavigatorFactory gives
     * the app-scheme screen.
     */
    public static String provide() {
        return ProvideNavigatorFactory.provide();
    }
}
