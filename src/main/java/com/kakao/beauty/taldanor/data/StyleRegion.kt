/*
 * Describes a region as a tree node that Gson parses, with child regions of the same type.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class StyleRegion(
        @SerializedName("id") val id: String,
        @SerializedName("depth") val depth: Int,
        @SerializedName("name") val name: String,
        @SerializedName("children") val children: List<StyleRegion>?,
        @SerializedName("parentId") val parentId: String?
)
