/*
 * Reports whether a menu list and option list pair holds anything, so it is true when either list
 * is non-empty and false only when both are empty.
 */
package com.kakao.beauty.hairshop.ui.shopdetail.home

import androidx.arch.core.util.Function
import com.kakao.beauty.model.taldanor.Menu
import com.kakao.beauty.model.taldanor.MenuOption

internal val hasMenusOrOptions = Function<Pair<List<Menu>, List<MenuOption>>, Boolean> { (menuList, optionList) ->
    menuList.isNotEmpty() or optionList.isNotEmpty()
}
