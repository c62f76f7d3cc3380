/*
 * Callbacks for a favourite menu's click and delete button, each passing the menu.
 */
package com.kakao.beauty.taldanor.ui.favorite.menu

import app.model2.MenuEntry2

interface FavoriteMenuListener {
    fun onMenuClicked(menu: MenuEntry2)

    fun onMenuDeleteButtonClicked(menu: MenuEntry2)
}
