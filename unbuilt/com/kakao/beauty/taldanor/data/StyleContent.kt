/*
 * Holds one style content block as parsed from JSON by Gson, with each property bound to a JSON
 * key through SerializedName and the nested entries kept in items as StyleContentItem values. The
 * type has no behavior of its own; being a data class, it gets equality, copy and toString over
 * every constructor property.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.AppScheme
import com.kakao.beauty.hairshop.data.Gender
import com.kakao.beauty.hairshop.data.HairLength
import com.kakao.beauty.hairshop.data.MenuCategory
import com.kakao.beauty.hairshop.data.StyleContentType
import com.kakao.beauty.hairshop.data.StyleRankingType
import com.google.gson.annotations.SerializedName

/**
 * Several properties use different names from their JSON keys, such as productCategory to
 * menuCategory, moreAppLink to moreAppScheme and specialRank to isSpecialBadge. A Kotlin name can
 * change safely only while its annotation keeps the key. Gson fills fields by reflection, so these
 * nullability markers are not checked during parsing.
 */
data class StyleContent(
    @SerializedName("aroundMe")
    val aroundMe: Boolean,
    @SerializedName("description")
    val description: String,
    @SerializedName("displayText")
    val displayText: String,
    @SerializedName("backgroundColor")
    val backgroundColor: String?,
    @SerializedName("backgroundImageUrl")
    val backgroundImageUrl: String?,
    @SerializedName("foregroundImageUrl")
    val foregroundImageUrl: String,
    @SerializedName("gradationImageUrl")
    val gradationImageUrl: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("items")
    val items: List<StyleContentItem>,
    @SerializedName("productCategory")
    val menuCategory: MenuCategory,
    @SerializedName("styleMasterLength")
    val styleMasterLength: HairLength,
    @SerializedName("styleMasterLengthText")
    val styleMasterLengthText: String,
    @SerializedName("styleMasterTagGender")
    val styleMasterTagGender: Gender,
    @SerializedName("styleMasterTagId")
    val styleMasterTagId: Long,
    @SerializedName("styleMasterTagText")
    val styleMasterTagText: String,
    @SerializedName("type")
    val type: StyleContentType?,
    @SerializedName("moreTitle")
    val moreTitle: String?,
    @SerializedName("moreAppLink")
    val moreAppScheme: AppScheme?,
    @SerializedName("displaySubText")
    val displaySubText: String?,
    @SerializedName("rankingMode")
    val rankingType: StyleRankingType,
    @SerializedName("titleImageUrl")
    val styleCategoryImageUrl: String,
    @SerializedName("linkAppLink")
    val styleMainAppScheme: AppScheme?,
    @SerializedName("firstRankingImageUrl")
    val firstRankingImageUrl: String?,
    @SerializedName("specialRank")
    val isSpecialBadge: Boolean,
    @SerializedName("rank")
    val rank: Int,
)
