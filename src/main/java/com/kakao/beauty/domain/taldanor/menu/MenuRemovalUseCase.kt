/*
 * Removes a menu by calling MenuApi.disableMenu with its id and returns the Unit Result as is.
 */
package com.kakao.beauty.domain.taldanor.menu

import result.Result2 as Result
import app.api.MenuApi

class MenuRemovalUseCase(private val taldanorMenuRepository: MenuApi) {
    suspend operator fun invoke(menuId: Long): Result<Unit> {
        return taldanorMenuRepository.disableMenu(menuId)
    }
}
