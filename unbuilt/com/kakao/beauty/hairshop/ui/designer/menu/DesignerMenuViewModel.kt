/*
 * Fetches a designer's menu categories for a shop through the use case and exposes them as
 * read-only LiveData. A successful result replaces the whole list; a failure rethrows its error
 * inside the launched coroutine, so the list keeps its last value.
 */
package com.kakao.beauty.hairshop.ui.designer.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import com.kakao.beauty.hairshop.ui.menu.list.MenuActionListener
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.MenuCategory
import domain.core.hairshop.menu.designer.usecase.GetMenuCategoryByDesignerUseCase
import kotlinx.coroutines.launch

class DesignerMenuViewModel(
    private val getMenuCategoryByDesignerUseCase: GetMenuCategoryByDesignerUseCase
) : BaseViewModel(), MenuActionListener {

    private val menuCategories = MutableLiveData<List<MenuCategory>>()
    val categories: LiveData<List<MenuCategory>> = menuCategories

    /**
     * Launches the fetch on the inherited scope and returns at once, so callers do not wait for
     * the result even though this is a suspend function.
     */
    suspend fun loadData(shopId: Long, designerId: Long) {
        scope.launch {
            val result = getMenuCategoryByDesignerUseCase.execute(shopId, designerId)

            (result as? Result.Success)?.let {
                menuCategories.value = it.data
            }

            (result as? Result.Failure)?.let { throw it.error }
        }
    }
}
