/*
 * Holds a campaign selection result; every field, the button list included, is nullable, so
 * callers must handle each being absent.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.CampaignSelectionResultResponse

internal data class CampaignSelectionResultResponseImpl(
    override val title: String?,
    override val message: String?,
    override val buttons: List<ButtonInformationResponseImpl>?,
) : CampaignSelectionResultResponse
