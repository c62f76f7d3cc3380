/*
 * Four constants; CampaignResponse.campaignType is a String, so it is not bound to these.
 */
package com.kakao.beauty.data.api.response.taldanor

enum class CampaignType {
    LINK_DIALOG, CALL_DIALOG, CONTAINER_LINK_BANNER, CONTAINER_CALL_BANNER
}
