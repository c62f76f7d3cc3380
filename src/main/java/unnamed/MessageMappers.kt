/*
 * Converts notification message responses into AppNotice subtypes and their attached image
 * contents. toMessage picks the subtype from contentType and fills the shared fields the same way
 * for every subtype, then adds one subtype-specific field. toMessageContents converts the
 * additional contents element by element for image and list notices.
 */
package unnamed

import com.kakao.beauty.data.api.response.taldanor.LastMessageInfoResponse
import com.kakao.beauty.data.api.response.taldanor.MessageContentResponse
import com.kakao.beauty.data.api.response.taldanor.MessageResponse
import app.model2.AppNotice
import app.model2.NotificationsMessageContent
import java.util.Locale

/**
 * Only the lastMessageId string is taken from the response.
 */
fun LastMessageInfoResponse.toLastMessageId(): String = lastMessageId

/**
 * The response's url field becomes imageUrl, and linkUrl passes through unchanged.
 */
fun MessageContentResponse.toMessageContent(): NotificationsMessageContent =
        NotificationsMessageContent(
                linkUrl = linkUrl,
                imageUrl = url
        )

/**
 * toMessage uses this in two ways. IMAGE notices take only the first converted entry's imageUrl,
 * or empty text when the list is null or empty. LIST notices keep the whole list, or an empty list
 * when it is null.
 */
fun List<MessageContentResponse>.toMessageContents(): List<NotificationsMessageContent> = this.map { it.toMessageContent() }

/**
 * contentType is upper-cased with Locale.US, so matching ignores case. Any other value yields
 * DefaultNotice. Every notice starts unconfirmed, and null content becomes an empty message.
 */
fun MessageResponse.toMessage(): AppNotice =
        when (contentType.uppercase(Locale.US)) {
                "IMAGE" -> AppNotice.ImageNotice(
                        id = id,
                        ad = ad,
                        title = title,
                        message = content ?: "",
                        iconImageUrl = iconUrl,
                        appLink = linkUrl,
                        date = publishedDate,
                        confirm = false,
                        imageUrl = this.additionalContents?.toMessageContents()?.firstOrNull()?.imageUrl ?: ""
                )
                "LIST" -> AppNotice.ImageListNotice(
                        id = id,
                        ad = ad,
                        title = title,
                        message = content ?: "",
                        iconImageUrl = iconUrl,
                        appLink = linkUrl,
                        date = publishedDate,
                        confirm = false,
                        contents = this.additionalContents?.toMessageContents() ?: listOf()
                )
                "BUTTON" -> AppNotice.ButtonNotice(
                        id = id,
                        ad = ad,
                        title = title,
                        message = content ?: "",
                        iconImageUrl = iconUrl,
                        appLink = linkUrl,
                        date = publishedDate,
                        confirm = false,
                        buttonLabel = buttonLabel ?: ""
                )
                else -> AppNotice.DefaultNotice(
                        id = id,
                        ad = ad,
                        title = title,
                        message = content ?: "",
                        iconImageUrl = iconUrl,
                        appLink = linkUrl,
                        date = publishedDate,
                        confirm = false
                )
        }

/**
 * Converts each message in order. Unknown content types still produce a DefaultNotice, so the
 * result has the same size as the input.
 */
fun List<MessageResponse>.toMessages(): List<AppNotice> = this.map { it.toMessage() }
