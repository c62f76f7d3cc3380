package com.kakao.beauty.taldanor.ui.myaround.source.shop

/**
 * 내주변 검색 필터
 */
data class AroundItemSearchFilters(
    val aroundServiceType: String,
    val codes: List<String>?,
    val hasCoupon: Boolean,
    val latitude: Double,
    val longitude: Double,
    val radius: String,
    val maxPrice: Int?,
    val minPrice: Int?,
    val priceType: String?,
    val reservationDateTimeMs: Long?,
    val sortType: String,
    val regionId: String?,
)
