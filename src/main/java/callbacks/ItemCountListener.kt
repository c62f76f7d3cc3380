/*
 * A generic callback that receives one non-null item together with a total count.
 */
package callbacks

interface ItemCountListener<T> {
    fun accept(item: T, totalCount: Int)
}
