package com.kakao.beauty.domain.taldanor.shop

import app.api.ShopApi
import app.model2.StyleItem
import com.kakao.beauty.model.taldanor.ServiceType
import result.PagedResult
import result.Result2

class GetServiceReviewsUseCase(
    private val taldanorShopRepository: ShopApi
) {
    suspend fun execute(shopId: Long, serviceType: ServiceType): Result2<PagedResult<StyleItem>> {
        // Requests the first page with at most six items, with no gender or category filter.
        return taldanorShopRepository.getShopsByService(shopId, serviceType, page = 0, pageSize = 6, gender = null, category = null)
    }
}
