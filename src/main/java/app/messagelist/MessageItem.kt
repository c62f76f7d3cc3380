/*
 * Message row data: the subtype picks the layout, and message holds the text.
 */
package app.messagelist

sealed class MessageItem {
    abstract val message: String

    data class Default(override val message:String): MessageItem()
    data class FullHeight(override val message:String): MessageItem()
}
