/*
 * Listener for theme menu rows: the menu and theme detail callbacks plus shop selection.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.menu

import app.model2.ThemeShop
import menu.MenuEventListener
import com.kakao.beauty.taldanor.ui.theme.detail.ThemeDetailEventListener

interface ThemeMenuEventListener : MenuEventListener, ThemeDetailEventListener {
    fun onShopSelected(themeShop: ThemeShop)
}
