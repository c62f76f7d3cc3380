/*
 * Selection result in which title, message and the button list may all be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface CampaignSelectionResultResponse {
    val title: String?
    val message: String?
    val buttons: List<ButtonInformationResponse>?
}
