/*
 * Fetches the product categories available for one gender from StyleTagApi, passing the gender
 * through and returning the result unchanged.
 */
package app.taldanor.usecase

import app.api.StyleTagApi
import result.Result2
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ProductCategory

class ProductCategoryListUseCase(private val repository: StyleTagApi) {
    suspend fun execute(gender: Gender): Result2<List<ProductCategory>> {
        return repository.getProductCategoriesByGender(gender)
    }
}
