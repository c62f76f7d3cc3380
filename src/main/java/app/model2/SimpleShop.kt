/*
 * Minimal shop record: id, name, image URL and a custom properties map that defaults to empty.
 */
package app.model2

data class SimpleShop(
        val id: Long,
        val name: String,
        val imageUrl: String,
        val customProps: Map<String, String> = emptyMap()
)
