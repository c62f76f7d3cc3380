/*
 * Fetches one page of StyleItem results for a designer in a shop from StyleTagApi, passing the
 * page, page size and optional gender filter through unchanged and returning the Result2 as is.
 */
package app.taldanor.usecase

import app.api.StyleTagApi
import result.PagedResult
import result.Result2
import app.model2.StyleItem
import com.kakao.beauty.model.taldanor.Gender

class DesignerPagedUseCase(private val repository: StyleTagApi) {
    suspend fun execute(
        shopId: Long,
        designerId: Long,
        page: Int,
        pageSize: Int,
        gender: Gender?
    ): Result2<PagedResult<StyleItem>> {
        return repository.getStylesByDesigner(shopId, designerId, page, pageSize, gender)
    }
}
