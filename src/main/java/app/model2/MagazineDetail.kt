/*
 * Immutable magazine entry holding tags, image, title, description, view count and links.
 */
package app.model2

data class MagazineDetail(
    val id: Long,
    val url: String,
    val magazineTags: List<String>,
    val imageUrl: String,
    val title: String,
    val description: String,
    val viewCount: Int,
    val link: String
) {
    /**
     * A description made only of whitespace counts as absent, because isNotBlank ignores
     * whitespace.
     */
    fun hasDescription(): Boolean = description.isNotBlank()
}
