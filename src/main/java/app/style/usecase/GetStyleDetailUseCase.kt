package app.style.usecase

import app.api.StyleApi
import app.model2.StyleItem
import result.Result2

/**
 * 스타일 상세 정보를 ID로 조회하는 Use Case.
 */
class GetStyleDetailUseCase(private val taldanorStyleRepository: StyleApi) {
    /**
     * The repository's Result2 is returned unchanged, failures included.
     */
    suspend operator fun invoke(styleId: Long): Result2<StyleItem?> {
        return taldanorStyleRepository.getStyleDetail(styleId)
    }
}
