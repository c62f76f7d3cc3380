/*
 * Returns the integer tag id list from StyleTagApi.getTagIds, wrapped in Result2.
 */
package app.taldanor.usecase

import app.api.StyleTagApi
import result.Result2

class TagIdListUseCase(private val repository: StyleTagApi) {
    suspend fun execute(): Result2<List<Int>> = repository.getTagIds()
}
