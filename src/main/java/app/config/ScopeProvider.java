package app.config;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeProvider {
    /**
     * Returns checkNotNullFromProvides applied to a scope built from the given dispatcher.
     */
    public static CoroutineScope provideScope(
      AppInfoProvider appInfoProvider,
      CoroutineDispatcher dispatcher) {
        return  dagger.internal.Preconditions.checkNotNullFromProvides( appInfoProvider
        .createCoroutineScope(dispatcher));
    }
}
