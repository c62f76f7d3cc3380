/*
 * Carries one shop's details as Gson reads them from JSON, with each field bound to the key named
 * in its annotation. It implements Serializable, so the whole object can be written with Java
 * serialization. A few helpers derive values from the stored fields: a coordinate pair, a check
 * for whether any rating figures exist, and a URL-encoded share message that embeds the tagged
 * store link.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.net.URLEncoder

data class Shop(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("branchName")
    val branchName: String,
    @SerializedName("shopIntro")
    val shopIntro: String,
    @SerializedName("businessHours")
    val businessHours: String,
    @SerializedName("offday")
    val offday: String,
    @SerializedName("regionAddress")
    val regionAddress: String,
    @SerializedName("roadAddress")
    val roadAddress: String,
    @SerializedName("mapImage")
    val mapImage: String,
    @SerializedName("mapLink")
    val mapLink: String,
    @SerializedName("storeLink")
    val storeLink: String,
    @SerializedName("locationDescription")
    val locationDescription: String,
    @SerializedName("contactPhoneNumber")
    val contactPhoneNumber: String,
    @SerializedName("detaileds")
    val detaileds: List<String>,
    @SerializedName("safeNumber")
    val safeNumber: String,
    @SerializedName("reviewCount")
    val reviewCount: Int,
    @SerializedName("favorite")
    val favorite: Boolean,
    @SerializedName("favoriteCount")
    val favoriteCount: Int,
    @SerializedName("reviewTotalPoint")
    val reviewTotalPoint: Double,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("imageUrls")
    val imageUrls: List<String>?,
    @SerializedName("retreatmentRate")
    val reTreatmentRate: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("bestShop")
    val bestShop: Boolean,
    @SerializedName("hotShop")
    val hotShop: Boolean,
    @SerializedName("announcementContents")
    val announcementContents: String,
    @SerializedName("announcementTitle")
    val announcementTitle: String
) : Serializable {

    // Builds a new LatLng on every read, passing latitude first and longitude second.
    val latLng: LatLng get() = LatLng(latitude, longitude)

    fun hasStat(): Boolean {
        // True when any of the three figures is set; a shop with point 0.0, count 0 and rate 0.0
        // returns false.
        return (reviewTotalPoint != 0.0) || (reviewCount > 0)
                || (reTreatmentRate != 0.0)
    }

    fun shareStoryMessage(): String {
        // Uses storeLink() rather than the raw field, so the encoded text carries the ref query
        // parameter.
        return URLEncoder.encode("${name}에서 같이 머리 할래요?\n머리할 땐, 카카오헤어샵 #카카오헤어샵\n\n${storeLink()}")
    }

    fun storeLink(): String {
        return storeLink + "?ref=kakaostoryshare"
    }

}
