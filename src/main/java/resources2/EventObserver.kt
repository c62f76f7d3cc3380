package resources2

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s that calls [onEventUnhandledContent] only for content not yet
 * handled.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
