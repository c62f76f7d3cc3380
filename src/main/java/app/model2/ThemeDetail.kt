/*
 * Holds theme display text and URLs, with checks that decide whether the event block and main
 * image have content.
 */
package app.model2

data class ThemeDetail(
    val id: Long,
    val title: String,
    val shareTitle: String,
    val subtitle: String,
    val imageUrl: String,
    val eventTitle: String,
    val eventSubtitle: String,
    val eventImageUrl: String,
    val eventPeriod: String,
    val eventDescription: String,
    val moreDescriptionTitle: String,
    val moreDescriptionUri: String
) {
    /**
     * All three fields must be non-blank; a whitespace-only value such as "  " counts as missing.
     */
    fun hasEvent(): Boolean {
        return eventImageUrl.isNotBlank() && eventTitle.isNotBlank() && eventSubtitle.isNotBlank()
    }

    fun hasImage(): Boolean {
        return imageUrl.isNotBlank()
    }
}
