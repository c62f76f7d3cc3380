package theme.usecase

import app.api.ThemeApi
import result.PagedResult
import result.Result2
import app.model2.ShopFilter
import app.model2.ThemeShop

/**
 * Pages theme shops by tag through getThemeStylesByTag. A null tag is forwarded unchanged.
 */
class ThemeTaggedItemsPageUseCase(private val themeRepository: ThemeApi) {
    suspend operator fun invoke(themeId: Long, tag: ShopFilter?, page: Int, pageSize: Int): Result2<PagedResult<ThemeShop>> =
        themeRepository.getThemeStylesByTag(themeId, tag, page, pageSize)
}
