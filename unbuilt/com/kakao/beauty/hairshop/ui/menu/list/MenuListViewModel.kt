/*
 * Holds the menu list screen's state as LiveData streams, with every value wrapped in an Event,
 * and also acts as the MenuActionListener that list items call back into. Clicks and setters only
 * publish values, and the fragments observing the streams act on them. Each setter assigns value,
 * so it must be called on the main thread.
 */
package com.kakao.beauty.hairshop.ui.menu.list

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import resources2.Event
import com.kakao.beauty.model.taldanor.Menu

class MenuListViewModel @ViewModelInject constructor() : ViewModel(), MenuActionListener {

    private val menus: MutableLiveData<Event<List<Menu>>> = MutableLiveData()
    val menusLiveData: LiveData<Event<List<Menu>>> = menus

    private val favoriteMenu = MutableLiveData<Event<Menu>>()
    val favoriteMenuLiveData: LiveData<Event<Menu>> = favoriteMenu

    private val selectedMenu: MutableLiveData<Event<Menu>> = MutableLiveData()
    val selectedMenuLiveData: LiveData<Event<Menu>> = selectedMenu

    private val menuDetail: MutableLiveData<Event<Menu>> = MutableLiveData()
    val menuDetailLiveData: LiveData<Event<Menu>> = menuDetail

    private val emptyState: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val emptyStateLiveData: LiveData<Event<Boolean>> = emptyState

    override fun onMenuClick(menu: Menu) {
        selectedMenu.value = Event(menu)
    }

    fun setMenuDetail(menu: Menu) {
        menuDetail.value = Event(menu)
    }

    fun setEmptyState(isEmpty: Boolean) {
        emptyState.value = Event(isEmpty)
    }

    /**
     * Only menus whose domain flag is true produce a favorite event; any other menu is ignored
     * without notice.
     */
    override fun onFavoriteClick(menu: Menu) {
        if (menu.domain) {
            favoriteMenu.value = Event(menu)
        }
    }

    fun setMenus(list: List<Menu>) {
        menus.value = Event(list)
    }
}
