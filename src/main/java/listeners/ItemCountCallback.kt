/*
 * A generic callback that receives a possibly null item alongside a total count.
 */
package listeners

interface ItemCountCallback<T> {
    fun accept(item: T?, totalCount: Int)
}
