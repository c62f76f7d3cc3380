/*
 * Shop entry in a theme list. Its products list is nullable, and image, location, speciality,
 * offday and business hours may also be absent.
 */
package com.kakao.beauty.data.api.response.taldanor

interface ThemeShopResponse {
    val shopId: Long
    val shopImageUrl: String?
    val shopFavoriteCount: Int
    val shopReviewPoint: Float
    val shopReviewCount: Int
    val shopFullName: String
    val shopLocationDescription: String?
    val shopSpeciality: String?
    val shopAddress: String
    val offday: String?
    val businessHours: String?
    val products: List<ThemeProductResponse>?
}
