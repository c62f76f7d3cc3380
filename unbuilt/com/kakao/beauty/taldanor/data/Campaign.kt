/*
 * Gson-mapped campaign banner: an image, optional API and link targets as AppScheme values, start
 * and end Dates, and the target pages and containers it appears in.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.AppScheme
import com.kakao.beauty.hairshop.data.CampaignType
import com.kakao.beauty.hairshop.data.ContainerType
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * groupId and screenName are mutable and have no SerializedName, so they are filled in
 * client-side; CampaignResponse writes its own id into groupId.
 */
data class Campaign(
    var groupId: Int = -1,
    var screenName: String = "",
    @SerializedName("id")
    val id: Int,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("apiUrl")
    val apiUrl: String?,
    @SerializedName("campaignType")
    val campaignType: CampaignType,
    @SerializedName("appLinkUrl")
    val appLinkUrl: AppScheme?,
    @SerializedName("linkUrl")
    val linkUrl: AppScheme?,
    @SerializedName("startDateTime")
    val startDateTime: Date,
    @SerializedName("endDateTime")
    val endDateTime: Date,
    @SerializedName("targetPages")
    val targetPages: List<TargetPage>,
    @SerializedName("containers")
    val containers: List<ContainerType>
)
