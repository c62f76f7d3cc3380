/*
 * Fetches the style tags for a product category from StyleTagApi, narrowed by optional gender and
 * hair length filters, which are forwarded unchanged, nulls included.
 */
package app.taldanor.usecase

import app.api.StyleTagApi
import result.Result2
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.StyleTagV2

class StyleTagListUseCase(private val repository: StyleTagApi) {
    suspend fun execute(
        category: ProductCategory,
        gender: Gender?,
        hairLength: HairLength?
    ): Result2<List<StyleTagV2>> {
        return repository.getStyleTags(category, gender, hairLength)
    }
}
