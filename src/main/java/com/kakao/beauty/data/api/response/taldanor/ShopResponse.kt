/*
 * Declares one shop's list data: location, representative prices per service, review and favorite
 * figures, badges and event fields. Most properties are nullable, but id, the counts,
 * reviewTotalPoint, newOpen and shopCouponExist are not.
 */
package com.kakao.beauty.data.api.response.taldanor

interface ShopResponse {
    val id: Long
    val name: String?
    val branchName: String?
    val wgsPointX: Double?
    val wgsPointY: Double?
    val speciality: String?
    val locationDescription: String?
    val representativeCutPrice: Int?
    val representativePermPrice: Int?
    val representativeColorPrice: Int?
    val representativeClinicPrice: Int?
    val representativeExtensionPrice: Int?
    val representativeNailCarePrice: Int?
    val representativePediCurePrice: Int?
    val representativeStylingPrice: Int?
    val reviewCount: Int
    /**
     * A Float, unlike the Int counts on either side of it.
     */
    val reviewTotalPoint: Float
    val favoriteCount: Int
    val bestBadgeImageUrl: String?
    val distance: Int?
    val imageUrl: String?
    val imageOriginUrl: String?
    val newOpen: Boolean
    val hotShop: Boolean?
    val gift: Boolean?
    val bestShop: Boolean?
    val shopCouponExist: Boolean
    val eventTypeName: String?
    val eventPeriod: String?
    val productCategory: String?
}
