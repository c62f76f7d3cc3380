/*
 * Placeholder loading entry; its index alone sets equality, hash and row id.
 */
package res.ids.common

data class StyleLoadingItem(
    val index: Int
)
