/*
 * Exposes the IO coroutine dispatcher held by the DispatcherProvider singleton for injection; a
 * null dispatcher raises an exception instead of being handed out.
 */
package app.config;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcherProvider {
    /**
     * Returns checkNotNullFromProvides applied to DispatcherProvider's IO dispatcher.
     */
    public static CoroutineDispatcher provideIoDispatcher() {
        return  dagger.internal.Preconditions.checkNotNullFromProvides( DispatcherProvider.INSTANCE.getIoDispatcher());
    }
}
