/*
 * Loads a designer's menu products through the use case and publishes them as a category list and
 * a one-shot product event, and turns listener taps into one-shot navigation actions. The designer
 * id stored by the update call is what menu taps later send, so a tap before any update sends 0.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model2.MenuContents
import app.model2.MenuEntry2
import com.kakao.beauty.domain.taldanor.designer.GetDesignerListUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailAction
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailAction.MenuDesignerAction
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailAction.ProductCategoryAction
import com.kakao.beauty.model.taldanor.ProductCategory
import kotlinx.coroutines.launch
import menu.list.MenuEventListener
import resources2.Event
import result.Result2 as ApiResult

class DesignerMenuListViewModel(
    private val getDesignerMenusUseCase: GetDesignerListUseCase
): BaseViewModel(), MenuEventListener {
    /**
     * Set before the load starts, so a newer call makes older loads stale.
     */
    private var currentDesignerId: Long = 0L

    private val _menuCategories = MutableLiveData<List<MenuCategory>>()
    val menuCategories: LiveData<List<MenuCategory>> = _menuCategories

    private val _products = MutableLiveData<Event<List<MenuContents>>>()
    val products: LiveData<Event<List<MenuContents>>> = _products

    private val _navigation = MutableLiveData<Event<DesignerDetailAction>>()
    val navigation: LiveData<Event<DesignerDetailAction>> = _navigation

    /**
     * Overlapping calls each launch their own load, and only a load for the designer of the latest
     * call sets both LiveData values.
     */
    fun updateDesignerMenuList(shopId: Long, designerId: Long) = scope.launch {
        currentDesignerId = designerId

        val result = getDesignerMenusUseCase(shopId, designerId)
        if (currentDesignerId != designerId) return@launch
        // Any non-Success result becomes an empty list, clearing both values rather than keeping
        // old ones.
        val products = (result as? ApiResult.Success)?.data ?: listOf()
        // One entry per product, with no de-duplication of repeated categories.
        _menuCategories.value = products.map { MenuCategory(it.category, it.categoryName) }
        _products.value = Event(products)
    }

    override fun onCategorySelected(category: ProductCategory) {
        _navigation.value = Event(ProductCategoryAction(category))
    }

    override fun onMenuSelected(menu: MenuEntry2) {
        // Sends the latest requested designer, even if its load is still running.
        _navigation.value = Event(MenuDesignerAction(menu.id, currentDesignerId))
    }
}
