/*
 * Describes one operating day with dayOfWeek, string start and end times, and a closed flag;
 * closedNotice is optional and may be null.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.OperatingDayResponse

internal data class OperatingDayResponseImpl(
    override val dayOfWeek: String,
    override val startTime: String,
    override val endTime: String,
    override val closed: Boolean,
    override val closedNotice: String?
) : OperatingDayResponse
