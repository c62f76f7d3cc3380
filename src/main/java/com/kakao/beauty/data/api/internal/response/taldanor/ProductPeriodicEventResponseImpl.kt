/*
 * Immutable holder implementing ProductPeriodicEventResponse: event text, a banner image URL, and
 * separate non-null appLinkUrl and linkUrl targets.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ProductPeriodicEventResponse

internal data class ProductPeriodicEventResponseImpl(
    override val appLinkUrl: String,
    override val eventText: String,
    override val displayBannerUrl: String,
    override val linkUrl: String,
): ProductPeriodicEventResponse
