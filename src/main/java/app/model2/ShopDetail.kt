/*
 * Gathers one shop's details, including hours, ratings, images, location and announcements, into
 * one immutable value, and reuses the location and service-type types from another package.
 */
package app.model2

import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.SimpleLocation

/**
 * Every property except layerType must be passed in; layerType defaults to null. Equality,
 * hashCode and copy cover all the properties, including the three lists.
 */
data class ShopDetail(
    val announcementContents: String,
    val announcementTitle: String,
    val bestShop: Boolean,
    val bestShopImageUrl: String,
    val branchName: String,
    val businessHours: String,
    val businessStatus: String,
    val operatingDays: List<OperatingDay>,
    val additionalInfos: List<String>,
    val favorite: Boolean,
    val favoriteCount: Int,
    val fullName: String,
    val id: Long,
    val representativeImageUrl: String,
    val thumbnailImageUrls: List<String>,
    val simpleLocation: SimpleLocation,
    val locationDescription: String,
    val name: String,
    val regularHoliday: String,
    val regionAddress: String,
    val reviewCount: Int,
    val reviewTotalPoint: Float,
    val safeNumber: String,
    val serviceType: ServiceType,
    val shopIntro: String,
    val storeLink: String,
    val couponTotalPrice: Int,
    val layerType: String? = null,
)
