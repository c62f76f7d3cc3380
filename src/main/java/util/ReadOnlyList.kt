package util

import java.util.Collections

/**
 * A read-only view of this list: it cannot be changed through the view, but it shows later
 * changes made to the list itself.
 */
fun <T> List<T>.toReadOnlyList(): List<T> = Collections.unmodifiableList(this)
