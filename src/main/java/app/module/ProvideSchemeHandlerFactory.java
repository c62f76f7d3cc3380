package app.module;

import com.kakao.beauty.taldanor.R;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class ProvideSchemeHandlerFactory {
    /**
     * Scheme of the app's own links, read from the app_scheme string through the application
     * context.
     */
    public static String provide(ApplicationContextModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
            ApplicationContextModule_ProvideContextFactory.provideContext(module).getString(R.string.app_scheme));
    }
}
