/*
 * Hides a menu by calling MenuApi.deleteMenu with its id and returns the Unit Result as given.
 */
package com.kakao.beauty.domain.taldanor.menu

import result.Result2 as Result
import app.api.MenuApi

class MenuHideUseCase(private val taldanorMenuRepository: MenuApi) {
    suspend operator fun invoke(menuId: Long): Result<Unit> {
        return taldanorMenuRepository.deleteMenu(menuId)
    }
}
