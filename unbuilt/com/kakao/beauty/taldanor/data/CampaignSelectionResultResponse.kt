/*
 * Gson-mapped result of a campaign selection; the title, message and buttons may each be null.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class CampaignSelectionResultResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("buttons")
    val buttons: List<ButtonInformation>?
)
