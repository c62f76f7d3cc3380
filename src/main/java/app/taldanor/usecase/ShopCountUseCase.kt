/*
 * Returns the integer from StyleTagApi.getStyleCount, wrapped in Result2.
 */
package app.taldanor.usecase

import app.api.StyleTagApi
import result.Result2

class ShopCountUseCase(private val repository: StyleTagApi) {
    suspend fun execute(): Result2<Int> = repository.getStyleCount()
}
