/*
 * Wraps a group of campaigns under one id and, the first time campaigns is read, copies that id
 * into each campaign's groupId.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class CampaignResponse(
    @SerializedName("id")
    val id: Int
) {
    private var groupIdSet = false
    @SerializedName("campaigns")
    var campaigns: List<Campaign> = emptyList()
        get() {
            // Stamp this response's id onto every campaign once, on first access
            if (!this.groupIdSet) {
                this.groupIdSet = true
                field = field.map {
                    // The lambda returns the same instance it changed, so the original Campaign
                    // objects are modified, not copies of them.
                    it.groupId = this.id
                    it
                }
            }
            return field
        }
}
