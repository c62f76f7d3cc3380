/*
 * Fetches the available Gender values from StyleTagApi and returns its Result2 unchanged.
 */
package app.taldanor.usecase

import app.api.StyleTagApi
import result.Result2
import com.kakao.beauty.model.taldanor.Gender

class GenderListUseCase(private val repository: StyleTagApi) {
    suspend fun execute(): Result2<List<Gender>> = repository.getGenders()
}
