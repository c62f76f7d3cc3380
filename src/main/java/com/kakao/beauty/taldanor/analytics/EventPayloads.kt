package com.kakao.beauty.taldanor.analytics

import analytics.events.AnalyticsEvent2
import app.contentmeta.ContentMeta

/**
 * A click given as (event name, layers), e.g. "banner_click" to ["home", "banner"].
 */
internal fun Pair<String, List<String>>.toKeyValueParam() = AnalyticsEvent2.ClickInfo(
    eventName = first,
    layers = second,
)

/**
 * The content a screen or click event carries; every field is copied as it is.
 */
internal fun ContentMeta.toEventPayload() = AnalyticsEvent2.Content(
    name = name,
    id = id,
    type = type,
    category = category,
    linkUrl = linkUrl,
    imageUrl = imageUrl,
    tags = tags,
    providerId = providerId,
    providerName = providerName,
    providerType = providerType,
    authorId = authorId,
    authorName = authorName,
    position = position,
    ad = ad,
    impressionId = impressionId,
    impressionProvider = impressionProvider,
    impressionType = impressionType,
    customProps = customProps,
)
