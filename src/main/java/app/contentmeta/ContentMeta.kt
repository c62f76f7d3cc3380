/*
 * Immutable description of a piece of content with its provider, author, list position, ad flag
 * and impression details, plus free-form customProps. Every field defaults to null or empty, so
 * callers set only what they know.
 */
package app.contentmeta

data class ContentMeta(
    val name: String? = null,
    val id: String? = null,
    val type: String? = null,
    val category: String? = null,
    val linkUrl: String? = null,
    val imageUrl: String? = null,
    val tags: List<String> = emptyList(),
    val providerId: String? = null,
    val providerName: String? = null,
    val providerType: String? = null,
    val authorId: String? = null,
    val authorName: String? = null,
    val position: Int? = null,
    val ad: Boolean? = null,
    val impressionId: String? = null,
    val impressionProvider: String? = null,
    val impressionType: String? = null,
    val customProps: Map<String, Any> = emptyMap()
)
