/*
 * Loads a shop's menu groups and exposes them in two forms: as MenuCategory pairs for the category
 * list, and as the full MenuContents list wrapped in an Event. As the MenuEventListener, it turns
 * taps on a category or a menu entry into ShopDetailAction navigation events and does not handle
 * them here.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.domain.taldanor.shop.GetShopMenusUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailAction
import com.kakao.beauty.model.taldanor.ProductCategory
import kotlinx.coroutines.launch
import menu.list.MenuEventListener
import app.model2.MenuContents
import app.model2.MenuEntry2
import resources2.Event
import result.Result2

/*
 * 샵 상세의 메뉴 목록 view model
 */
class ShopMenuListViewModel(
    private val getMenusUseCase: GetShopMenusUseCase
) : BaseViewModel(), MenuEventListener {
    val categories: LiveData<List<MenuCategory>>
        get() = _categories
    private val _categories = MutableLiveData<List<MenuCategory>>()

    val menuItems: LiveData<Event<List<MenuContents>>>
        get() = _menuItems
    private val _menuItems = MutableLiveData<Event<List<MenuContents>>>()

    val navigation: LiveData<Event<ShopDetailAction>>
        get() = _navigation
    private val _navigation = MutableLiveData<Event<ShopDetailAction>>()

    override fun onCategorySelected(category: ProductCategory) {
        _navigation.value = Event(ShopDetailAction.ProductCategoryFilter(category))
    }

    override fun onMenuSelected(menu: MenuEntry2) {
        // Only the entry's id is passed on to the detail action.
        _navigation.value = Event(ShopDetailAction.MenuDetail(menu.id))
    }

    fun updateShopMenuList(shopId: Long) = scope.launch {
        val result = getMenusUseCase.execute(shopId)
        // Any non-success result becomes an empty list, so a failed load clears the categories and
        // items already shown instead of reporting an error.
        val items = (result as? Result2.Success)?.value ?: emptyList()
        // Builds one MenuCategory per MenuContents in the same order, so repeated categories in
        // the source stay repeated here.
        _categories.value =
            items.map { MenuCategory(it.category, it.categoryName) }
        _menuItems.value = Event(items)
    }
}
