package app.config

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the app injects.
 */
object DispatcherProvider {
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
}
