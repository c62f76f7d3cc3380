package theme.usecase

import app.api.ThemeApi
import result.Result2
import app.model2.ShopFilter
import com.kakao.beauty.model.taldanor.SimpleLocation

/**
 * Returns nearby theme tags through getThemeFilterTags. A null location is forwarded unchanged.
 */
class ThemeNearbyStoresUseCase(private val themeRepository: ThemeApi) {
    suspend operator fun invoke(themeId: Long, location: SimpleLocation?): Result2<List<ShopFilter>> =
        themeRepository.getThemeFilterTags(themeId, location)
}
