/*
 * One price option; priceFrom and priceTo are nullable, so either bound may be missing.
 */
package com.kakao.beauty.data.api.response.taldanor

interface PriceFilterResponse {

    val text: String
    val priceFrom: Int?
    val priceTo: Int?
}
