package app.module;

public final class ProvideLoggerFactory {
    /**
     * Host of the Firebase links that stand for the app's own links: the "firebase.link.host"
     * setting (a system property); "" when unset, which matches no link.
     */
    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(System.getProperty("firebase.link.host", ""));
    }
}
