package resources2

/**
 * Wraps a value sent through LiveData so that it is handled once.
 */
open class Event<out T>(val content: T) {

    private var hasBeenHandled = false

    /**
     * Returns the content and marks it handled; null once it has been handled.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content whether or not it has been handled.
     */
    fun peekContent(): T = content

    companion object {
        /** An event that carries nothing but its arrival. */
        fun unit(): Event<Unit> = Event(Unit)
    }
}
