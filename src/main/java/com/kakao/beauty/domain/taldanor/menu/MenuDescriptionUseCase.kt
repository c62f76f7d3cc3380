/*
 * Asks MenuApi for its menu web URL and returns that nullable-string Result unchanged.
 */
package com.kakao.beauty.domain.taldanor.menu

import result.Result2 as Result
import app.api.MenuApi

class MenuDescriptionUseCase(private val taldanorMenuRepository: MenuApi) {
    suspend operator fun invoke(): Result<String?> {
        return taldanorMenuRepository.getMenuWebUrl()
    }
}
