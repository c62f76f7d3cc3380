/*
 * Models a notice as a closed set of four immutable variants. The base class exposes id, title and
 * appLink, so code holding any AppNotice can read those three without checking its type, and an
 * exhaustive when reaches the rest. Every variant also repeats ad, message, iconImageUrl, date and
 * confirm. Each adds at most one field of its own: nothing, a button label, a content list or an
 * image URL.
 */
package app.model2

sealed class AppNotice {
    abstract val id: String
    abstract val title: String
    abstract val appLink: String

    data class DefaultNotice(
        override val id: String,
        val ad: Boolean,
        override val title: String,
        val message: String,
        val iconImageUrl: String,
        override val appLink: String,
        val date: String,
        val confirm: Boolean
    ) : AppNotice() {
        /**
         * Overrides the data-class default so the printed name is the short tag Default instead of
         * DefaultNotice; equals, hashCode and copy still come from the generated data-class code.
         */
        override fun toString(): String {
            return "Default(id=$id, ad=$ad, title=$title, message=$message, iconImageUrl=$iconImageUrl, " +
                "appLink=$appLink, date=$date, confirm=$confirm)"
        }
    }

    data class ButtonNotice(
        override val id: String,
        val ad: Boolean,
        override val title: String,
        val message: String,
        val iconImageUrl: String,
        override val appLink: String,
        val date: String,
        val confirm: Boolean,
        val buttonLabel: String
    ) : AppNotice() {
        override fun toString(): String {
            return "Button(id=$id, ad=$ad, title=$title, message=$message, iconImageUrl=$iconImageUrl, " +
                "appLink=$appLink, date=$date, confirm=$confirm, buttonLabel=$buttonLabel)"
        }
    }

    data class ImageListNotice(
        override val id: String,
        val ad: Boolean,
        override val title: String,
        val message: String,
        val iconImageUrl: String,
        override val appLink: String,
        val date: String,
        val confirm: Boolean,
        val contents: List<NotificationsMessageContent>
    ) : AppNotice() {
        /**
         * The contents list prints through its own toString, so this output's shape depends on
         * NotificationsMessageContent.
         */
        override fun toString(): String {
            return "ImageList(id=$id, ad=$ad, title=$title, message=$message, iconImageUrl=$iconImageUrl, " +
                "appLink=$appLink, date=$date, confirm=$confirm, contents=$contents)"
        }
    }

    data class ImageNotice(
        override val id: String,
        val ad: Boolean,
        override val title: String,
        val message: String,
        val iconImageUrl: String,
        override val appLink: String,
        val date: String,
        val confirm: Boolean,
        val imageUrl: String
    ) : AppNotice() {
        override fun toString(): String {
            return "Image(id=$id, ad=$ad, title=$title, message=$message, iconImageUrl=$iconImageUrl, " +
                "appLink=$appLink, date=$date, confirm=$confirm, imageUrl=$imageUrl)"
        }
    }
}
