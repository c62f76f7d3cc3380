package homeusecase

import app.api.BeautyApi
import app.model2.QuickButton
import result.Result2

/**
 * The home quick buttons: the category buttons, and the event buttons recommended beside them.
 */
class GetHomeQuickButtonsUseCase(private val repository: BeautyApi) {
    suspend fun getQuickButtons() = repository.getHomeCategoryQuickButtons()

    /**
     * The event buttons, less those that link where one of [quickButtons] already links.
     */
    suspend fun getRecommendedQuickButtons(quickButtons: List<QuickButton>): Result2<List<QuickButton>> {
        val links = quickButtons.map { it.appLinkUri }.toSet()
        return when (val result = repository.getHomeEventQuickButtons()) {
            is Result2.Success -> Result2.Success(result.data.filterNot { it.appLinkUri in links })
            else -> result
        }
    }
}
