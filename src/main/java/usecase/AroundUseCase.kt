package usecase

import app.api.BeautyApi

/**
 * Shops around a location, one page at a time, and the tabs of the around-me screen.
 */
class AroundUseCase(private val repository: BeautyApi) {

    suspend fun searchAround(
        aroundServiceType: String,
        codes: List<String>?,
        hasCoupon: Boolean,
        latitude: Double,
        longitude: Double,
        radius: String,
        page: Int,
        pageSize: Int,
        maxPrice: Int?,
        minPrice: Int?,
        priceType: String?,
        reservationDateTimeMs: Long?,
        sortType: String,
        regionId: String?,
    ) = repository.searchAroundShops(
        aroundServiceType, codes, hasCoupon, latitude, longitude, radius, page, pageSize,
        maxPrice, minPrice, priceType, reservationDateTimeMs, sortType, regionId,
    )

    suspend fun loadSearchTags() = repository.getAroundTabs()
}
