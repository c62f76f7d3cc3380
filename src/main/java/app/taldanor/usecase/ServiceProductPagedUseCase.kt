/*
 * Fetches one page of StyleItem results for a shop and service type from StyleTagApi. The optional
 * gender and category filters are forwarded unchanged, with null passed through as given.
 */
package app.taldanor.usecase

import app.api.StyleTagApi
import result.PagedResult
import result.Result2
import app.model2.StyleItem
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType

class ServiceProductPagedUseCase(private val repository: StyleTagApi) {
    suspend fun execute(
        shopId: Long,
        serviceType: ServiceType,
        page: Int,
        pageSize: Int,
        gender: Gender?,
        category: ProductCategory?
    ): Result2<PagedResult<StyleItem>> {
        return repository.getStylesByService(shopId, serviceType, page, pageSize, gender, category)
    }
}
