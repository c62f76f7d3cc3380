/*
 * Holds one product's detail as mapped from JSON through Gson's SerializedName keys, combining
 * pricing, booking, theme and shop business data in a single object. The nullable fields are the
 * optional sections, and the helper functions at the end turn them into simple yes/no checks or
 * display text.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.MenuCategory
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys in SerializedName decide the mapping, so timeSaleInfo reads "timeSale" and
 * periodicEventInProduct reads "periodicEvent". Renaming a property leaves the wire format
 * unchanged, but editing a key string does change it.
 */
data class ShopProductDetail(
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("benefit")
        val benefit: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("originalImageUrl")
        val originalImageUrl: String,
        @SerializedName("normalPrice")
        val normalPrice: Int,
        @SerializedName("salesPrice")
        val salesPrice: Int,
        @SerializedName("discountRate")
        val discountRate: Int,
        @SerializedName("cutPriceOption")
        val cutPriceOption: String,
        @SerializedName("favoriteCount")
        val favoriteCount: Int,
        @SerializedName("reviewCount")
        val reviewCount: Int,
        @SerializedName("requiredMinutes")
        val requiredMinutes: Int,
        @SerializedName("hasExtra")
        val hasExtra: Boolean,
        @SerializedName("hasTimeSale")
        val hasTimeSale: Boolean,
        @SerializedName("genderText")
        val genderText: String,
        @SerializedName("tagText")
        val tagText: String,
        @SerializedName("themes")
        val themes: List<RelatedTheme>,
        @SerializedName("shopId")
        val shopId: Long,
        @SerializedName("shopFullName")
        val shopFullName: String,
        @SerializedName("shopActive")
        val shopActive: Boolean,
        @SerializedName("shopNameForTax")
        val shopNameForTax: String,
        @SerializedName("shopOwnerName")
        val shopOwnerName: String,
        @SerializedName("shopContactPhoneNumber")
        val shopContactPhoneNumber: String,
        @SerializedName("shopRoadAddress")
        val shopRoadAddress: String,
        @SerializedName("shopBusinessRegistrationNumber")
        val shopBusinessRegistrationNumber: String,
        @SerializedName("shopMailOrderSalesNumber")
        val shopMailOrderSalesNumber: String,
        @SerializedName("shopLicenseName")
        val shopLicenseName: String,
        @SerializedName("shopLicenseInstitution")
        val shopLicenseInstitution: String,
        @SerializedName("shopLicensePublishedDate")
        val shopLicensePublishedDate: String,
        @SerializedName("shopLicenseBusinessCategory")
        val shopLicenseBusinessCategory: String,
        @SerializedName("shopLicenseCertificationName")
        val shopLicenseCertificationName: String,
        @SerializedName("timeSale")
        val timeSaleInfo: TimeSaleInfo?,
        @SerializedName("lengthOptions")
        val lengthOptions: List<HairLengthOption>?,
        @SerializedName("periodicEvent")
        val periodicEventInProduct: PeriodicEventInProduct?,
        @SerializedName("favorite")
        val favorite: Boolean,
        @SerializedName("creditCardEvent")
        val creditCardEvent: String?,
        @SerializedName("exclusiveCoupon")
        val exclusiveCoupon: ExclusiveCoupon?,
        @SerializedName("exclusiveShopCoupon")
        val exclusiveShopCoupon: ExclusiveShopCoupon?,
        @SerializedName("productCategory")
        val productCategory: MenuCategory
) {
        // Turns the numeric property of the same name into text, with no rounding or clamping; for
        // example, 30 becomes "30%". Kotlin keeps the property and the function apart, so
        // discountRate gives the number and discountRate() gives the string.
        fun discountRate(): String = "$discountRate%"
        // A null list and an empty list both give false.
        fun hasHairLengthOption(): Boolean = lengthOptions != null && lengthOptions.isNotEmpty()
        // Either coupon kind is enough on its own.
        fun hasCoupon(): Boolean = exclusiveCoupon != null || exclusiveShopCoupon != null
        // Looks only at the first theme, so later themes with titles do not count. The isNotEmpty
        // check must come first, because first() throws NoSuchElementException on an empty list.
        fun hasRelatedTheme(): Boolean = themes.isNotEmpty() && themes.first().title != null
}
