/*
 * Holds one reservation record as received from a JSON response, with each property bound to its
 * JSON key through Gson's SerializedName annotation. Because the class implements
 * java.io.Serializable, it can go through Java serialization as one object. That only works if
 * every non-null nested value is itself serializable, including MenuCategory, ReservationStatus,
 * RefundInfo and CancelInfo.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.MenuCategory
import com.kakao.beauty.hairshop.data.ReservationStatus
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Gson sets these properties by reflection and does not enforce Kotlin nullability, so a key
 * missing from the JSON can leave a property declared non-null holding null until it is read. Only
 * productHairLengthTypeId, status, userRequestMessage, userRequestThumbnailImage and refundInfo
 * are declared nullable. Those are the properties where callers are forced to handle null.
 * scheduledAt is parsed into a Date using whatever date format the Gson instance is configured
 * with. As a data class, equality and hashCode compare every constructor property, prices and
 * flags included.
 */
data class Reservation(
    @SerializedName("id") val id: Long,
    @SerializedName("cancelable") val cancelable: Boolean,
    @SerializedName("chargedPrice") val chargedPrice: Int,
    @SerializedName("discountRate") val discountRate: Float,
    @SerializedName("editable") val editable: Boolean,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("firstVisit") val firstVisit: Boolean,
    @SerializedName("hairLengthExtra") val hairLengthExtra: Boolean,
    @SerializedName("hairLengthExtraPrice") val hairLengthExtraPrice: Int,
    @SerializedName("hasReview") val hasReview: Boolean,
    @SerializedName("kakaoChargedPrice") val kakaoChargedPrice: Int,
    @SerializedName("normalPrice") val normalPrice: Int,
    @SerializedName("productCategory") val productCategory: MenuCategory,
    @SerializedName("productCategoryName") val productCategoryName: String,
    @SerializedName("productHairLengthType") val productHairLengthType: String,
    @SerializedName("productHairLengthTypeId") val productHairLengthTypeId: Long?,
    @SerializedName("productId") val productId: Long,
    @SerializedName("productImage") val productImage: String,
    @SerializedName("productName") val productName: String,
    @SerializedName("reviewable") val reviewable: Boolean,
    @SerializedName("salesPrice") val salesPrice: Int,
    @SerializedName("scheduledAt") val scheduledAt: Date,
    @SerializedName("shopEventTypeName") val shopEventTypeName: String,
    @SerializedName("shopId") val shopId: Long,
    @SerializedName("shopName") val shopName: String,
    @SerializedName("startTime") val startTime: String,
    @SerializedName("status") val status: ReservationStatus?,
    @SerializedName("statusName") val statusName: String,
    @SerializedName("stylerId") val stylerId: Long,
    @SerializedName("stylerDisplayLevel") val stylerDisplayLevel: String,
    @SerializedName("stylerNickName") val stylerNickName: String,
    @SerializedName("treatmentDate") val treatmentDate: String,
    @SerializedName("userChargedPrice") val userChargedPrice: Int,
    @SerializedName("userName") val userName: String,
    @SerializedName("userPhoneNumber") val userPhoneNumber: String,
    @SerializedName("userRequestImage") val userRequestImage: String,
    @SerializedName("userRequestMessage") val userRequestMessage: String?,
    @SerializedName("userRequestThumbnailImage") val userRequestThumbnailImage: String?,
    @SerializedName("discountDesc") val discountDesc: String,
    @SerializedName("refundInfo") val refundInfo: RefundInfo?,
    @SerializedName("cancelInfo") val cancelInfo: CancelInfo,
    @SerializedName("editableTimes") val editableTimes: Int,
    @SerializedName("stylerDesignated") val stylerDesignated: Boolean
) : Serializable
