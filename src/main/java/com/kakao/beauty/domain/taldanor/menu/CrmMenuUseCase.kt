/*
 * Fetches a MenuDetail by old CRM id from MenuApi and returns its Result without mapping or error
 * handling.
 */
package com.kakao.beauty.domain.taldanor.menu

import result.Result2 as Result
import app.model2.MenuDetail
import app.api.MenuApi

class CrmMenuUseCase(private val repository: MenuApi) {
    suspend operator fun invoke(crmMenuId: Long): Result<MenuDetail> {
        return repository.getMenuByOldCrmId(crmMenuId)
    }
}
