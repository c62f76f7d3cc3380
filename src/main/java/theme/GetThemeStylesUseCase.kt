/*
 * A suspend invoke that passes the theme id, the optional tag filter, the page and the page size
 * to ThemeApi.getThemeStyles and returns its result.
 */
package theme

import app.api.ThemeApi
import app.model2.ShopFilter

class GetThemeStylesUseCase(private val repository: ThemeApi) {
    suspend operator fun invoke(themeId: Long, tag: ShopFilter?, page: Int, pageSize: Int) = repository.getThemeStyles(themeId, tag, page, pageSize)
}
