/*
 * Loads one menu's MenuDetail by menu id through MenuApi.getMenu, passing success and failure
 * straight through.
 */
package com.kakao.beauty.domain.taldanor.menu

import result.Result2 as Result
import app.model2.MenuDetail
import app.api.MenuApi

class MenuDetailUseCase(private val taldanorMenuRepository: MenuApi) {
    suspend operator fun invoke(menuId: Long): Result<MenuDetail> {
        return taldanorMenuRepository.getMenu(menuId)
    }
}
