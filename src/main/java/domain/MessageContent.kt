package domain

/**
 * One piece of a message; every piece links somewhere.
 */
sealed class MessageContent {
    abstract val title: String
    abstract val linkUrl: String

    data class Image(
        override val title: String,
        override val linkUrl: String,
        val imageUrl: String,
    ) : MessageContent()

    data class Text(
        override val title: String,
        override val linkUrl: String,
        val text: String,
    ) : MessageContent()
}
