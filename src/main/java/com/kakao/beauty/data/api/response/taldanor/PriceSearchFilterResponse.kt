/*
 * Groups a category and its name with a non-null list of PriceFilterResponse items.
 */
package com.kakao.beauty.data.api.response.taldanor

interface PriceSearchFilterResponse {

    val category: String
    val categoryName: String
    val priceItems: List<PriceFilterResponse>
}
