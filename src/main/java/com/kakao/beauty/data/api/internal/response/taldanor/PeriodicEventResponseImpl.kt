/*
 * Immutable implementation of PeriodicEventResponse that carries one event's description, text,
 * images, type and date range.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.PeriodicEventResponse

/**
 * Only linkUrl may be null. startDate and endDate are plain Strings, so nothing here parses them
 * or checks their order.
 */
internal data class PeriodicEventResponseImpl(
    override val id: Long,
    override val description: String,
    override val startDate: String,
    override val endDate: String,
    override val eventText: String,
    override val imageUrl: String,
    override val linkUrl: String?,
    override val thumbnail: String,
    override val type: String,
    override val typeName: String
) : PeriodicEventResponse
