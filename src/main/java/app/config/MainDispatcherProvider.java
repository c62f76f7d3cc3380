/*
 * Exposes the main coroutine dispatcher held by the DispatcherProvider singleton for injection; a
 * null dispatcher raises an exception instead of being handed to consumers.
 */
package app.config;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainDispatcherProvider {
    /**
     * Returns checkNotNullFromProvides applied to DispatcherProvider's main dispatcher.
     */
    public static CoroutineDispatcher provideMainDispatcher() {
        return  dagger.internal.Preconditions.checkNotNullFromProvides( DispatcherProvider.INSTANCE.getMainDispatcher());
    }
}
