/*
 * A suspend invoke operator that passes the gender to StyleApi.getStyleCategories and returns its
 * result.
 */
package style

import app.api.StyleApi
import com.kakao.beauty.model.taldanor.Gender

class GetStyleCategoriesUseCase(private val repository: StyleApi) {
    suspend operator fun invoke(gender: Gender) = repository.getStyleCategories(gender)
}
