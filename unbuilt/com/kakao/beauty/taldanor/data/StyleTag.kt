/*
 * Holds one style tag as Gson reads it from the JSON keys named in each SerializedName, and is
 * Serializable so it can be passed whole. colorImageUrl is the one nullable field, and
 * getColorImage relies on hasColorImage to turn it into either a full URL or an empty string.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.Gender
import com.kakao.beauty.hairshop.data.HairLength
import com.kakao.beauty.hairshop.data.MenuCategory
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StyleTag(
        @SerializedName("id") val id: Long,
        @SerializedName("category") val category: MenuCategory,

        @SerializedName("gender") val gender: Gender,
        @SerializedName("length") val length: HairLength,
        @SerializedName("lengthText") val lengthText: String,

        @SerializedName("tagId") val tagId: Long,
        @SerializedName("text") val text: String,

        @SerializedName("colorImageUrl") val colorImageUrl: String?
): Serializable
{
    fun hasColorImage(): Boolean {
        // Null and empty both count as no image.
        return !(colorImageUrl == null || colorImageUrl.isEmpty())
    }

    fun getColorImage(): String {
        return if (hasColorImage()) "http:" + colorImageUrl else ""
    }
}
