/*
 * All fields are non-null; discountRate is a Double here, unlike ProductResponse's Int.
 */
package com.kakao.beauty.data.api.response.taldanor

interface RecentViewedMenuResponse {
    val id: Long
    val name: String
    val salesPrice: Int
    val imageUrl: String
    val shopName: String
    val shopId: Long
    val discountRate: Double
}
