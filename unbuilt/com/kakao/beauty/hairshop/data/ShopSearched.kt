/*
 * Holds one hair shop search result deserialized by Gson, where each property is filled from the
 * JSON key named in its annotation, so the Kotlin name can differ from the key (productCategory
 * becomes menuCategory, wgspointY becomes latitude). The methods only read these immutable fields
 * to build display text or checks: a distance label, a validity test, and the representative price
 * for a menu category.
 */
package com.kakao.beauty.hairshop.data

import com.google.gson.annotations.SerializedName
import com.kakao.beauty.hairshop.util.ViewUtils

/**
 * 검색된 미용실 정보
 */
data class ShopSearched(@SerializedName("id") val id: Long,
                        @SerializedName("bestShop") val bestShop: Boolean,
                        @SerializedName("branchName") val branchName: String,
                        @SerializedName("distance") val distance: Int,
                        @SerializedName("eventPeriod") val eventPeriod: String,
                        @SerializedName("eventTypeName") val eventTypeName: String?,
                        @SerializedName("favoriteCount") val favoriteCount: Int,
                        @SerializedName("hotShop") val hotShop: Boolean,
                        @SerializedName("imageUrl") val imageUrl: String,
                        @SerializedName("imageOriginUrl") val imageOriginUrl: String,
                        @SerializedName("locationDescription") val locationDescription: String?,
                        @SerializedName("name") val name: String?,
                        @SerializedName("newOpen") val newOpen: Boolean,
                        @SerializedName("productCategory") val menuCategory: MenuCategory?,
                        @SerializedName("representativeCutPrice") val reprCutPrice: Int,
                        @SerializedName("representativePermPrice") val reprPermPrice: Int,
                        @SerializedName("representativeColorPrice") val reprColorPrice: Int,
                        @SerializedName("representativeClinicPrice") val reprClinicPrice: Int,
                        @SerializedName("representativeStylingPrice") val reprStylingPrice: Int,
                        @SerializedName("representativeExtensionPrice") val reprExtensionPrice: Int,
                        @SerializedName("reviewCount") val reviewCount: Int,
                        @SerializedName("reviewTotalPoint") val reviewTotalPoint: Float,
                        @SerializedName("speciality") val speciality: String?,
                        @SerializedName("wgspointY") val latitude: Double,
                        @SerializedName("wgspointX") val longitude: Double,
                        @SerializedName("shopCouponExist") val shopCouponExist: Boolean
) {
    // Formats the distance in meters as kilometers with exactly one decimal digit, rounding the
    // remainder to the nearest hundred meters.
    fun distance(): String {
        // The remainder below one kilometer is scaled to tenths and rounded, e.g. 1234 gives 234 *
        // 0.01 = 2.34, rounded to 2, so the label is "1.2km".
        val meters = Math.round(distance % 1000 * 0.01).toInt()
        // Rounding can reach 10 tenths, e.g. 1960 gives 9.6, rounded to 10; the kilometer part is
        // then carried up so the label is "2.0km" rather than "1.10km".
        if (meters == 10) {
            return "${(distance / 1000)+1}.${0}km"
        } else {
            return "${(distance / 1000)}.${meters}km"
        }
    }

    // A shop passes only with a non-null, non-empty name and both coordinates at least 1, so zero
    // or missing coordinates fail.
    fun isValid(): Boolean {
        return !name.isNullOrEmpty() && latitude >= 1 && longitude >= 1
    }

    // Returns the representative price field matching the given category; any other category
    // yields 0.
    fun reprPrice(menuCategory: MenuCategory): Int {
        return when (menuCategory) {
            MenuCategory.CUT -> reprCutPrice
            MenuCategory.PERM -> reprPermPrice
            MenuCategory.COLOR -> reprColorPrice
            MenuCategory.CLINIC -> reprClinicPrice
            MenuCategory.STYLING -> reprStylingPrice
            MenuCategory.EXTENSION -> reprExtensionPrice
            else -> 0
        }
    }

    // Uses the shop's own category and builds "desc price~" with the formatted price, returning
    // null when the category is null or unmatched.
    fun representPrice(): String? {
        return when (menuCategory) {
            MenuCategory.CUT -> "${menuCategory.desc} ${ViewUtils.formatPrice(reprCutPrice)}~"
            MenuCategory.PERM -> "${menuCategory.desc} ${ViewUtils.formatPrice(reprPermPrice)}~"
            MenuCategory.COLOR -> "${menuCategory.desc} ${ViewUtils.formatPrice(reprColorPrice)}~"
            MenuCategory.CLINIC -> "${menuCategory.desc} ${ViewUtils.formatPrice(reprClinicPrice)}~"
            MenuCategory.STYLING -> "${menuCategory.desc} ${ViewUtils.formatPrice(reprStylingPrice)}~"
            MenuCategory.EXTENSION -> "${menuCategory.desc} ${ViewUtils.formatPrice(reprExtensionPrice)}~"
            else -> null
        }
    }

}
