/*
 * Loads a theme by id through getThemeInfo; the wrapped ThemeDetail may be null.
 */
package theme.usecase

import app.api.ThemeApi
import result.Result2
import app.model2.ThemeDetail

class ThemeDetailUseCase(private val themeRepository: ThemeApi) {
    suspend operator fun invoke(themeId: Long): Result2<ThemeDetail?> =
        themeRepository.getThemeInfo(themeId)
}
