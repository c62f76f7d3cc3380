package app.style.usecase

import app.api.StyleApi
import app.model2.SimpleLanveMex
import result.Result2

/**
 * 스타일 ID 목록으로 스타일 정보를 조회하는 Use Case.
 */
class GetStylesByIdsUseCase(private val taldanorStyleRepository: StyleApi) {
    /**
     * No deduplication or empty-list check runs before the repository call.
     */
    suspend operator fun invoke(styleIds: List<Long>): Result2<List<SimpleLanveMex>> {
        return taldanorStyleRepository.getStylesByIds(styleIds)
    }
}
