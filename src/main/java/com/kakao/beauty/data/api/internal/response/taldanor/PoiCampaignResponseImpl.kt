/*
 * Holds one campaign record as an immutable value implementing PoiCampaignResponse, nesting its
 * point of interest as a PoIResponseImpl.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.PoiCampaignResponse

/**
 * The display dates and times are separate raw strings, as is requestedAt, and this class does no
 * parsing; poiView is never null.
 */
internal data class PoiCampaignResponseImpl(
    override val category: String,
    override val displayEndDate: String,
    override val displayEndTime: String,
    override val displayStartDate: String,
    override val displayStartTime: String,
    override val id: Long,
    override val poiView: PoIResponseImpl,
    override val position: String,
    override val productPropertyId: Long,
    override val requestedAt: String,
    override val status: String
) : PoiCampaignResponse
