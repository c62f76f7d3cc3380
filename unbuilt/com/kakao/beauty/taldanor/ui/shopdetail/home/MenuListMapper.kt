/*
 * Takes the first element, the menu list, from the menu and option pair that
 * loadPickMenuUiDataResult builds on success.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import androidx.arch.core.util.Function
import com.kakao.beauty.model.taldanor.Menu
import com.kakao.beauty.model.taldanor.MenuOption

object MenuListMapper : Function<Pair<List<Menu>, List<MenuOption>>, List<Menu>> {
    override fun apply(pickMenuUiData: Pair<List<Menu>, List<MenuOption>>) = pickMenuUiData.first
}
