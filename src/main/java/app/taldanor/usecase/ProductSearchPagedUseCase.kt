/*
 * Runs a paged StyleItem search for one product category through StyleTagApi, forwarding the
 * optional gender, hair length, nail shape and color codes, tags, location and radius without
 * checking or defaulting any of them.
 */
package app.taldanor.usecase

import app.api.StyleTagApi
import result.PagedResult
import result.Result2
import app.model2.StyleItem
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.SimpleLocation

class ProductSearchPagedUseCase(private val repository: StyleTagApi) {
    suspend fun execute(
        category: ProductCategory,
        page: Int,
        pageSize: Int,
        gender: Gender?,
        hairLength: HairLength?,
        nailShapeCode: String?,
        nailColorCode: String?,
        tags: List<String>?,
        simpleLocation: SimpleLocation?,
        radius: Int?
    ): Result2<PagedResult<StyleItem>> {
        // Arguments are passed by position, so their order must match searchStyles; swapping two
        // values of the same type, such as the nail shape and color codes, would still compile.
        return repository.searchStyles(
            category, page, pageSize, gender, hairLength, nailShapeCode, nailColorCode, tags, simpleLocation, radius
        )
    }
}
