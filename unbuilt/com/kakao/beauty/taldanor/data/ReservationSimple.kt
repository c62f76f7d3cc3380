/*
 * Holds one reservation as read from JSON through Gson, with each property bound to a JSON key by
 * @SerializedName. Several property names differ from their keys, such as isFirstVisit for
 * firstVisit, menuCategory for productCategory and treatementDate for treatmentDate, so renaming a
 * property leaves the wire format unchanged. The treatment date and the start and end times stay
 * as raw strings. Only scheduledAt is a Date, so how it parses depends on the Gson instance that
 * reads it.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.HairLengthOptionInProduct
import com.kakao.beauty.hairshop.data.MenuCategory
import com.kakao.beauty.hairshop.data.ReservationStatus
import com.kakao.beauty.hairshop.data.StylerLevel
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every constructor parameter lacks a default, so the class has no no-arg constructor. Gson then
 * builds it without running the Kotlin constructor, and a non-null property whose key is missing
 * from the JSON can still hold null.
 */
data class ReservationSimple(
        @SerializedName("id") val id: Long,
        @SerializedName("chargedPrice") val chargedPrice: Int,
        @SerializedName("discountRate") val discountRate: Float,
        @SerializedName("firstVisit") val isFirstVisit: Boolean,
        @SerializedName("hairLengthExtra") val isHairLengthExtra: Boolean,
        @SerializedName("normalPrice") val normalPrice: Int,
        @SerializedName("productCategory") val menuCategory: MenuCategory,
        @SerializedName("productCategoryName") val menuCategoryName: String,
        @SerializedName("productHairLengthType") val menuCategoryHairLengthType: HairLengthOptionInProduct,
        @SerializedName("productHairLengthTypeId") val productHairLengthTypeId: Long?,
        @SerializedName("productId") val productId: Long,
        @SerializedName("productName") val productName: String,
        @SerializedName("productImage") val productImage: String?,
        @SerializedName("salesPrice") val salesPrice: Int,
        @SerializedName("shopId") val shopId: Long,
        @SerializedName("shopName") val shopName: String,
        @SerializedName("status") val status: ReservationStatus?,
        @SerializedName("statusName") val statusName: String,
        @SerializedName("stylerId") val stylerId: Long,
        @SerializedName("stylerLevel") val stylerLevel: StylerLevel,
        @SerializedName("stylerNickName") val stylerNickName: String,
        @SerializedName("stylerDisplayLevel") val stylerDisplayLevel: String,
        @SerializedName("userChargedPrice") val userChargedPrice: Int,
        @SerializedName("userName") val userName: String,
        @SerializedName("userPhoneNumber") val userPhoneNumber: String,

        @SerializedName("treatmentDate") val treatementDate: String,
        @SerializedName("endTime") val endTime: String,
        @SerializedName("startTime") val startTime: String,

        @SerializedName("scheduledAt") val scheduledAt: Date,
        @SerializedName("editable") val editable: Boolean,
        @SerializedName("cancelable") val cancelable: Boolean,
        @SerializedName("reviewable") val reviewable: Boolean,
        @SerializedName("hasReview") val hasReview: Boolean,
        @SerializedName("editableTimes") val editableTimes: Int
) {
        // Only null counts as no image, so an empty string still returns true.
        fun hasProductImage(): Boolean {
                // This reads the stored field directly, so a response with no productImage key
                // also leaves the field null and gives false.
                return productImage != null
        }
}
