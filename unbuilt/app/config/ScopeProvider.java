package app.config;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeProvider implements tg.a_2 {
    /**
     * Returns sg.d.d applied to a scope built from the given dispatcher.
     */
    public static CoroutineScope provideScope(
      AppInfoProvider appInfoProvider,
      CoroutineDispatcher dispatcher) {
        return  sg.d.d( appInfoProvider
        .createCoroutineScope(dispatcher));
    }
}
