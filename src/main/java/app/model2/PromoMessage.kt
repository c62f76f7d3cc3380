/*
 * Models a promotional message as two sentences plus an app link URL, in one of two forms sharing
 * those three fields.
 */
package app.model2

sealed class PromoMessage {
    abstract val firstSentence: String
    abstract val secondSentence: String
    abstract val appLinkUrl: String

    data class Default(
        override val firstSentence: String,
        override val secondSentence: String,
        override val appLinkUrl: String
    ) : PromoMessage()

    /**
     * Same text and link as Default, plus a MyPageItem card.
     */
    data class Card(
        override val firstSentence: String,
        override val secondSentence: String,
        override val appLinkUrl: String,
        val card: MyPageItem
    ) : PromoMessage()
}
