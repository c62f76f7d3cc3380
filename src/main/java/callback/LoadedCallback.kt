package callback

/**
 * Told about the first load of a paged list: its first item (null when the page is empty) and the
 * total count.
 */
interface LoadedCallback<T> {
    fun onLoaded(item: T?, totalCount: Int)
}
