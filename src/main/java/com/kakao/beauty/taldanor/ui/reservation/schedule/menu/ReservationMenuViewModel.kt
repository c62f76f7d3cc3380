/*
 * Holds the chosen menu and its optional option as read-only LiveData, and selectMenu is the only
 * writer of both.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import app.model2.MenuEntry
import app.model2.SimpleMenu

class ReservationMenuViewModel : BaseViewModel() {

    private val menuData = MutableLiveData<SimpleMenu>()
    val menu: LiveData<SimpleMenu> = menuData

    private val infoData = MutableLiveData<MenuEntry.MenuOption?>()
    val info: LiveData<MenuEntry.MenuOption?> = infoData

    /**
     * Matching is by id only. Selecting menu 7 with option 3 twice leaves both values untouched,
     * and a null option matches a null option, so a repeated choice emits nothing.
     */
    fun selectMenu(menu: SimpleMenu, info: MenuEntry.MenuOption?) {
        // Same menu with the same option is already selected
        if (menu.id == this.menu.value?.id && info?.optionId == this.info.value?.optionId) {
            return
        }
        // setValue must run on the main thread. The menu is set first, so a menu observer that
        // reads info still sees the previous option.
        menuData.value = menu
        infoData.value = info
    }

}
