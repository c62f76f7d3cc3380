/*
 * Holds one campaign record as an immutable value implementing CampaignResponse, nesting target
 * pages as concrete implementation objects.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.CampaignResponse

/**
 * Only apiUrl and appLinkUrl may be null; both lists may be empty.
 */
internal data class CampaignResponseImpl(
    override val id: Long,
    override val title: String,
    override val imageUrl: String,
    override val apiUrl: String?,
    override val campaignType: String,
    override val appLinkUrl: String?,
    override val startDateTime: String,
    override val endDateTime: String,
    override val targetPages: List<TargetPageResponseImpl>,
    override val containers: List<String>,
) : CampaignResponse
