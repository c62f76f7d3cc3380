/*
 * Holds hot styles as one nullable list per category, and flattens them into a map keyed by
 * category label.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.MenuCategory
import com.google.gson.annotations.SerializedName

data class RealTimeHotStyleList(
        @SerializedName("colorStyles") val colorStyles: List<RealTimeHotStyle>?,
        @SerializedName("cutStyles") val cutStyles: List<RealTimeHotStyle>?,
        @SerializedName("permStyles") val permStyles: List<RealTimeHotStyle>?,
        @SerializedName("stylingStyles") val stylingStyles: List<RealTimeHotStyle>?
){
    /**
     * Insertion order fixes key order: cut, perm, color, then styling; a null list adds no key, so
     * all-null input gives an empty map.
     */
    fun toMap(): LinkedHashMap<String, List<RealTimeHotStyle>> {
        return LinkedHashMap<String, List<RealTimeHotStyle>>().apply {
            cutStyles?.let { put(MenuCategory.CUT.desc, it) }
            permStyles?.let { put(MenuCategory.PERM.desc, it) }
            colorStyles?.let { put(MenuCategory.COLOR.desc, it) }
            // Styling and makeup share one key, their two desc values joined by a slash.
            stylingStyles?.let { put("${MenuCategory.STYLING.desc}/${MenuCategory.MAKEUP.desc}", it) }
        }
    }
}
