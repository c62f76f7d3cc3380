/*
 * Unlike AroundSearchParameter, uses Double coordinates and AroundPrice, and adds a hasCoupon flag
 * defaulting to null; reservationDateTime has no default.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class AroundSearchParameterV2(
    val codes: List<String>?,
    val hasCoupon: Boolean? = null,
    val location: AroundLocation,
    val page: Int,
    val pageSize: Int,
    val price: AroundPrice?,
    val reservationDateTime: String?,
    val sortType: String
)
