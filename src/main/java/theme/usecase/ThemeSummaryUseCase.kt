/*
 * Loads a theme by id through getThemeDetail; the wrapped ThemeDetail may be null.
 */
package theme.usecase

import app.api.ThemeApi
import result.Result2
import app.model2.ThemeDetail

class ThemeSummaryUseCase(private val themeRepository: ThemeApi) {
    suspend operator fun invoke(themeId: Long): Result2<ThemeDetail?> =
        themeRepository.getThemeDetail(themeId)
}
