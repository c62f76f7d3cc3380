/*
 * Fetches the nail color style tags from StyleTagApi, taking no filter, and returns the Result2
 * unchanged.
 */
package app.taldanor.usecase

import app.api.StyleTagApi
import result.Result2
import com.kakao.beauty.model.taldanor.StyleTagV2

class NailColorListUseCase(private val repository: StyleTagApi) {
    suspend fun execute(): Result2<List<StyleTagV2.NailColor>> {
        return repository.getNailColorStyleTags()
    }
}
