/*
 * Owner id and name plus a non-null PoiCampaignResponse; no field may be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundTaldaNorAdvertiseResponse {
    val ownerId: Long
    val ownerName: String
    val poiCampaignView: PoiCampaignResponse
}
