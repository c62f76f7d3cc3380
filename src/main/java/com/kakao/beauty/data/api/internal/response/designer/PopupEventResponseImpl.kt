/*
 * An internal data class that carries a popup's fields through the public popup event response
 * interface, with start and end kept as strings.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.PopupEventResponse

/**
 * link is the only nullable field here.
 */
internal data class PopupEventResponseImpl(
    override val active: Boolean,
    override val closingType: String,
    override val end: String,
    override val exist: Boolean,
    override val id: Long,
    override val image: String,
    override val link: String?,
    override val start: String,
    override val targetPlatform: String
) : PopupEventResponse
