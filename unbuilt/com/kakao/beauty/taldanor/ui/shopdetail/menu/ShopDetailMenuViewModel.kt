/*
 * Fetches a shop's menu categories through a use case and publishes them as read-only LiveData.
 * loadData starts a coroutine from the base scope and writes only successful results into the
 * private holder, so observers keep the previous list on failure.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import beauty.core.domain.hairshop.usecase.menu.GetMenuCategoryByShopUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.MenuCategory
import kotlinx.coroutines.launch

class ShopDetailMenuViewModel(
    private val getMenuCategoryByShopUseCase: GetMenuCategoryByShopUseCase
) : BaseViewModel() {

    private val mutableMenuCategories = MutableLiveData<List<MenuCategory>>()
    /**
     * Upcast to LiveData so that only this class can set values.
     */
    val menuCategories: LiveData<List<MenuCategory>> = mutableMenuCategories

    /**
     * Returns as soon as the coroutine is launched, not when loading finishes.
     */
    suspend fun loadData(shopId: Long) {
        scope().launch {
            val result = getMenuCategoryByShopUseCase.execute(shopId)
            if (result is Result.Success) {
                mutableMenuCategories.value = result.data
            }
            // A failed load is rethrown inside the launched coroutine
            if (result is Result.Error) {
                throw result.exception
            }
        }
    }

}
