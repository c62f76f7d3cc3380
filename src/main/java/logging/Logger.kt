package logging

import timber.log.Timber

/**
 * The app's log entry point. Messages go to the planted Timber trees, under the given tag when
 * there is one.
 */
object Logger {
    /**
     * True when at least one tree is planted, so a message would reach a log.
     */
    fun isLoggable(priority: Int, tag: String?): Boolean = Timber.treeCount > 0

    fun log(priority: Int, tag: String?, t: Throwable?, message: String?) {
        val tree = if (tag != null) Timber.tag(tag) else Timber.asTree()
        tree.log(priority, t, message)
    }
}
