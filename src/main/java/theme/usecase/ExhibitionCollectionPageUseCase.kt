/*
 * Forwards a request for one page of MenuEntry2 entries for a collection inside an exhibition to
 * getCollectionShops, passing every argument unchanged, including null latitude, longitude and
 * radius, and returns its Result2.
 */
package theme.usecase

import app.api.ThemeApi
import result.PagedResult
import result.Result2
import app.model2.MenuEntry2
import com.kakao.beauty.model.taldanor.SortOptionCode

class ExhibitionCollectionPageUseCase(private val themeRepository: ThemeApi) {
    suspend operator fun invoke(exhibitionId: Long, collectionId: Long, page: Int, pageSize: Int, sort: SortOptionCode, latitude: Double?, longitude: Double?, radius: Int?): Result2<PagedResult<MenuEntry2>> {
        return themeRepository.getCollectionShops(exhibitionId, collectionId, page, pageSize, sort, latitude, longitude, radius)
    }
}
