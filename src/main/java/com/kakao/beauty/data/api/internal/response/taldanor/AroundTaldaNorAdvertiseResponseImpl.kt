/*
 * Implements AroundTaldaNorAdvertiseResponse as a module-internal data class holding an owner id,
 * owner name and PoiCampaignResponseImpl campaign view.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundTaldaNorAdvertiseResponse

internal data class AroundTaldaNorAdvertiseResponseImpl(
    override val ownerId: Long,
    override val ownerName: String,
    override val poiCampaignView: PoiCampaignResponseImpl,
) : AroundTaldaNorAdvertiseResponse
