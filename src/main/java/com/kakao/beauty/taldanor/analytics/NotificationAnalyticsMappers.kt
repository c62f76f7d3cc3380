package com.kakao.beauty.taldanor.analytics

import app.contentmeta.ContentMeta
import app.model2.NotificationsMessageContent

/**
 * An image of a notification's image list, with its place in that list.
 */
internal fun NotificationsMessageContent.toRankingEvent(position: Int): ContentMeta {
    return ContentMeta(
        linkUrl = linkUrl,
        imageUrl = imageUrl,
        position = position,
    )
}
