package app.style.usecase

import app.api.StyleApi
import app.model2.RecentViewedMenu
import result.Result2

/**
 * 메뉴 ID 목록으로 메뉴 정보를 조회하는 Use Case.
 */
class GetMenuStylesUseCase(private val taldanorStyleRepository: StyleApi) {
    /**
     * The id list is forwarded as is, with no check for empty or duplicate ids.
     */
    suspend operator fun invoke(menuIds: List<Long>): Result2<List<RecentViewedMenu>> {
        return taldanorStyleRepository.getMenusByIds(menuIds)
    }
}
