/*
 * Loads one page of ThemeShop items for a theme through getThemeStyles; a null tag and the paging
 * values are forwarded unchanged.
 */
package theme.usecase

import app.api.ThemeApi
import result.PagedResult
import result.Result2
import app.model2.ShopFilter
import app.model2.ThemeShop

class ThemeTagPageUseCase(private val themeRepository: ThemeApi) {
    suspend operator fun invoke(themeId: Long, tag: ShopFilter?, page: Int, pageSize: Int): Result2<PagedResult<ThemeShop>> =
        themeRepository.getThemeStyles(themeId, tag, page, pageSize)
}
