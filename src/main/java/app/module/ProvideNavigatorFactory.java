package app.module;

public final class ProvideNavigatorFactory {
    /**
     * Host of the app's own links (taldanor://taldanor/...).
     */
    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides("taldanor");
    }
}
