/*
 * Non-null product category, product name, integer price and category display name.
 */
package com.kakao.beauty.data.api.response.taldanor

interface RepresentativeResponse {
    val productCategory: String
    val productName: String
    val price: Int
    val productCategoryName: String
}
