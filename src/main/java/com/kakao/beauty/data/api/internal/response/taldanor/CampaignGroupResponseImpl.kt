/*
 * Internal data class implementing CampaignGroupResponse: an id plus its campaigns, held as
 * CampaignResponseImpl entries.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.CampaignGroupResponse

internal data class CampaignGroupResponseImpl(
    override val id: Long,
    override val campaigns: List<CampaignResponseImpl>,
) : CampaignGroupResponse
