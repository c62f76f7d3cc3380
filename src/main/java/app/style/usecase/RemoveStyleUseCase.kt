/*
 * Hides a style by id through StyleApi.hideStyle and returns that result.
 */
package app.style.usecase

import app.api.StyleApi
import kotlin.Unit
import result.Result2

/**
 * 스타일을 숨김 처리하는 Use Case.
 */
class RemoveStyleUseCase(private val taldanorStyleRepository: StyleApi) {
    suspend operator fun invoke(styleId: Long): Result2<Unit> = taldanorStyleRepository.hideStyle(styleId)
}
