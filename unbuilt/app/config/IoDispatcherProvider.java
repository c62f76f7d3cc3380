package app.config;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcherProvider implements tg.a_2 {
    /**
     * Returns sg.d.d applied to DispatcherProvider's IO dispatcher.
     */
    public static CoroutineDispatcher provideIoDispatcher() {
        return  sg.d.d( DispatcherProvider.INSTANCE.getIoDispatcher());
    }
}
