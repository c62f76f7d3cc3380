package app.style.usecase

import app.api.StyleApi
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ProductCategory
import result.Result2

/**
 * 성별에 따른 상품 카테고리 목록을 가져오는 Use Case
 */
class GetProductCategoriesUseCase(private val styleRepository: StyleApi) {
    /**
     * The gender is forwarded unchanged, and nothing is filtered or cached here.
     */
    suspend operator fun invoke(gender: Gender): Result2<List<ProductCategory>> {
        return styleRepository.getStyleCategories(gender)
    }
}
