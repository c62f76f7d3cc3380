package theme.usecase

import app.api.ThemeApi
import result.Result2
import app.model2.Exhibition

/**
 * Loads one exhibition by id through getExhibition, wrapped in Result2.
 */
class ExhibitionDetailUseCase(private val themeRepository: ThemeApi) {
    suspend operator fun invoke(exhibitionId: Long): Result2<Exhibition?> =
        themeRepository.getExhibition(exhibitionId)
}
