/*
 * Banner product whose fields are all non-null; discountRate is a Float here, whereas
 * ProductResponse uses Int.
 */
package com.kakao.beauty.data.api.response.taldanor

interface ProductInBannerResponse {
    val id: Long
    val shopId: Long
    val name: String
    val salesPrice: Int
    val normalPrice: Int
    val discountRate: Float
    val shopFullName: String
    val imageUrl: String
}
