/*
 * Advertised shop entry. id and shopId are separate Longs, and nullable fields such as name,
 * coordinates and prices must be null-checked before display.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AdShopResponse {
    val id: Long
    val shopId: Long
    val name: String?
    val branchName: String?
    val bestShop: Boolean?
    val locationDescription: String?
    val wgsPointX: Double?
    val wgsPointY: Double?
    val hotShop: Boolean?
    val gift: Boolean?
    val representativePrice: Int?
    val distance: Int?
    val newOpen: Boolean
    /**
     * Unlike bestShop, hotShop and gift, this flag and newOpen are plain non-null Booleans.
     */
    val shopCouponExist: Boolean
    val imageUrl: String?
    val imageOriginUrl: String?
    val eventPeriod: String?
    val eventTypeName: String?
    val favoriteCount: Int
    val reviewCount: Int
    val reviewTotalPoint: Float
    val speciality: String?
    val productCategory: String?
    val bestBadgeImageUrl: String?

}
