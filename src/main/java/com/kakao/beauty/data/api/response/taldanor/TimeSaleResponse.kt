/*
 * Time sale window given as strings, plus two Int discount rates.
 */
package com.kakao.beauty.data.api.response.taldanor

interface TimeSaleResponse {
    val schedule: String
    val startTime: String
    val lastTime: String
    val discountRate: Int
    val diffDiscountRate: Int
}
