package app.config;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainDispatcherProvider implements tg.a_2 {
    /**
     * Returns sg.d.d applied to DispatcherProvider's main dispatcher.
     */
    public static CoroutineDispatcher provideMainDispatcher() {
        return  sg.d.d( DispatcherProvider.INSTANCE.getMainDispatcher());
    }
}
