/*
 * Fetches the nail shape style tags for one product category from StyleTagApi, passing the
 * category through and returning the result unchanged.
 */
package app.taldanor.usecase

import app.api.StyleTagApi
import result.Result2
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.StyleTagV2

class NailShapeListUseCase(private val repository: StyleTagApi) {
    suspend fun execute(category: ProductCategory): Result2<List<StyleTagV2.NailShape>> {
        return repository.getNailShapeStyleTags(category)
    }
}
