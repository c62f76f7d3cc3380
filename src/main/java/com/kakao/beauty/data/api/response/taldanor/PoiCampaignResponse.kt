/*
 * Campaign contract whose dates and times are plain Strings, split into separate date and time
 * fields, with a non-null nested PoIResponse.
 */
package com.kakao.beauty.data.api.response.taldanor

interface PoiCampaignResponse {
    val id: Long
    val category: String
    val status: String
    val position: String
    val productPropertyId: Long
    val requestedAt: String
    val displayStartDate: String
    val displayEndDate: String
    val displayStartTime: String
    val displayEndTime: String
    val poiView: PoIResponse
}
