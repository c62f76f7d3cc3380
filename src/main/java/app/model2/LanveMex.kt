/*
 * Immutable record of a style's two photo URLs, a favorite flag, and shop and designer ids.
 */
package app.model2

data class LanveMex(
    val styleId: Long,
    val originalPhotoUrl: String,
    val photoThumbUrl: String,
    val isFavorite: Boolean,
    val shopId: Long,
    val designerId: Long,
    val customProps: Map<String, String> = emptyMap()
)
