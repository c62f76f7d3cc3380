/*
 * Group with a Long id and a non-null list of CampaignResponse.
 */
package com.kakao.beauty.data.api.response.taldanor

interface CampaignGroupResponse {
    val id: Long
    val campaigns: List<CampaignResponse>
}
