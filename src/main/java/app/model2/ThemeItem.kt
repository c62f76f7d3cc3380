/*
 * Defines two item variants that share id, type, title and URL fields, each adding its own
 * payload: a map of string lists or a list of strings. Every variant answers hasApiUrl by testing
 * apiUrl for non-blank text.
 */
package app.model2

sealed class ThemeItem {
    abstract val groupId: Long
    abstract val id: Long
    abstract val type: String
    abstract val title: String
    abstract val imageUrl: String
    abstract val linkUrl: String
    abstract val apiUrl: String
    abstract fun hasApiUrl(): Boolean

    /**
     * The constructor lists id before groupId, the reverse of the abstract declarations, so
     * positional calls must follow this order.
     */
    data class Dialog2(
        override val id: Long,
        override val groupId: Long,
        override val type: String,
        override val title: String,
        override val imageUrl: String,
        override val linkUrl: String,
        override val apiUrl: String,
        val screens: Map<String, List<String>>
    ) : ThemeItem() {
        /**
         * An empty or whitespace-only apiUrl yields false.
         */
        override fun hasApiUrl(): Boolean {
            return apiUrl.isNotBlank()
        }
    }

    /**
     * Same id-then-groupId constructor order as Dialog2.
     */
    data class Container(
        override val id: Long,
        override val groupId: Long,
        override val type: String,
        override val title: String,
        override val imageUrl: String,
        override val linkUrl: String,
        override val apiUrl: String,
        val containers: List<String>
    ) : ThemeItem() {
        /**
         * Same blank rule as Dialog2.
         */
        override fun hasApiUrl(): Boolean {
            return apiUrl.isNotBlank()
        }
    }
}
