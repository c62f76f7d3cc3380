/*
 * Immutable record with a required id and optional descriptor strings that default to null.
 */
package app.model2

/**
 * Extra properties default to an empty map with values of any type.
 */
data class BrazeMeta(
    val id: String,
    val name: String? = null,
    val provider_id: String? = null,
    val provider: String? = null,
    val author_id: String? = null,
    val author: String? = null,
    val type: String? = null,
    val category_id: String? = null,
    val category: String? = null,
    val customProps: Map<String, Any> = emptyMap()
)
