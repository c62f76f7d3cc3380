package app.style.usecase

import app.api.StyleApi
import kotlin.Unit
import result.Result2

/**
 * 스타일의 '좋아요' 상태를 변경하는 Use Case.
 */
class ToggleStyleUseCase(private val taldanorStyleRepository: StyleApi) {
    /**
     * Calls likeStyle with the id and returns its result unchanged.
     */
    suspend operator fun invoke(styleId: Long): Result2<Unit> = taldanorStyleRepository.likeStyle(styleId)
}
