/*
 * Holds a menu screen's category list and turns category and menu taps into LiveData signals.
 * setMenuCategories feeds menuCategoryItems. selectCategory looks a row up in those items to
 * publish a scroll position. selectMenu emits a scroll event and then the menu and shop id pair.
 */
package com.kakao.beauty.taldanor.ui.menu.list.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import resources2.Event
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.menu.list.MenuActionListener
import com.kakao.beauty.model.taldanor.Menu
import com.kakao.beauty.model.taldanor.MenuCategory
import com.kakao.beauty.util.LiveDataUtils

class MenuCategoryViewModel :
    BaseViewModel(),
    MenuActionListener,
    MenuCategoryActions {

    private val mutableMenuCategories = MutableLiveData<List<MenuCategory>>()
    val menuCategories: LiveData<List<MenuCategory>> = mutableMenuCategories
    val menuCategoryItems: LiveData<List<MenuCategoryItem>> =
        Transformations.map(menuCategories) { it.toMenuCategoryItems() }

    private val mutableScrollPosition: MutableLiveData<Int> = MutableLiveData()
    val scrollPosition: LiveData<Int> = mutableScrollPosition

    private val mutableTargetPosition: MutableLiveData<Int> = MutableLiveData()
    val targetPosition: LiveData<Int> = mutableTargetPosition

    private val mutableMenuSelection = MutableLiveData<Event<Pair<Long, Long>>>()
    val menuSelection: LiveData<Event<Pair<Long, Long>>> = mutableMenuSelection

    private val mutableScrollEvent = MutableLiveData<Event<Unit>>()
    val scrollEvent: LiveData<Event<Unit>> = mutableScrollEvent

    fun setMenuCategories(menuCategories: List<MenuCategory>) {
        this.mutableMenuCategories.value = menuCategories
    }

    // Re-emits the current target position so observers are notified again.
    override fun resetTargetPosition() {
        // Falls back to 0 when no target was ever set.
        mutableTargetPosition.value = targetPosition.value ?: 0
    }

    override fun onMenuClick(menu: Menu) {
        super<MenuActionListener>.onMenuClick(menu)
    }

    override fun selectMenu(menu: Menu) {
        // Set before the selection so scrollEvent observers are notified first, since setValue
        // dispatches synchronously on the main thread.
        mutableScrollEvent.value = Event.empty<Unit>()
        mutableMenuSelection.value = Event(menu.id to menu.shopId)
    }

    fun selectCategory(position: Int) {
        mutableTargetPosition.value = position
        // The position counts only MenuItemRow entries, and an out-of-range value throws from the
        // list index; e.g. with items [X, rowA, Y, rowB] where X and Y are other kinds, position 1
        // picks rowB and the scroll position becomes 3.
        val targetCategory = LiveDataUtils.valueOrEmpty(menuCategoryItems)
            .filterIsInstance<MenuCategoryItem.MenuItemRow>()[position]
        val targetCategoryPosition = LiveDataUtils.valueOrEmpty(menuCategoryItems)
            .indexOfFirst {
                it == targetCategory
            }
        // Stops without scrolling when no item equals the chosen row, since indexOfFirst then
        // gives -1.
        if (targetCategoryPosition < 0) return
        mutableScrollPosition.value = targetCategoryPosition
    }
}
