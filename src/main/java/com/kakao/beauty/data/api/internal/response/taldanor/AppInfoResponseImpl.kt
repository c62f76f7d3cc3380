/*
 * Carries app info and update details for AppInfoResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AppInfoResponse

/**
 * Only hasPopup and version are non-null, so callers must null-check every other field before use.
 */
data class AppInfoResponseImpl(
    override val closingType: String?,
    override val eventUrl: String?,
    override val eventId: Long?,
    override val hasPopup: Boolean,
    override val linkScheme: String?,
    override val updateType: String?,
    override val version: String
) : AppInfoResponse
