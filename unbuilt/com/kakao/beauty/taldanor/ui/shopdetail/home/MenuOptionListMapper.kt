/*
 * Takes the second element, the menu option list, from the menu and option pair that
 * loadPickMenuUiDataResult builds on success.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import androidx.arch.core.util.Function
import com.kakao.beauty.model.taldanor.Menu
import com.kakao.beauty.model.taldanor.MenuOption

object MenuOptionListMapper : Function<Pair<List<Menu>, List<MenuOption>>, List<MenuOption>> {
    override fun apply(pickMenuUiData: Pair<List<Menu>, List<MenuOption>>) = pickMenuUiData.second
}
