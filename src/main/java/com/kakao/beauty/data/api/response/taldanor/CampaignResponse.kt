/*
 * Campaign entry whose campaignType is a String rather than CampaignType and whose dates are
 * Strings; appLinkUrl and apiUrl may be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface CampaignResponse {
    val id: Long
    val containers: List<String>
    val title: String
    val imageUrl: String
    val startDateTime: String
    val endDateTime: String
    val campaignType: String
    val appLinkUrl: String?
    val targetPages: List<TargetPageResponse>
    val apiUrl: String?
}
