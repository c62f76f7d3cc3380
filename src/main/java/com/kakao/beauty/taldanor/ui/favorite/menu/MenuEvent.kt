/*
 * One-shot screen events from the favorite menu list: open or delete.
 */
package com.kakao.beauty.taldanor.ui.favorite.menu

import app.model2.MenuEntry2 as MenuV2

sealed class MenuEvent {
    class SelectMenu(val menu: MenuV2) : MenuEvent()
    class DeleteMenu(val menu: MenuV2) : MenuEvent()
}
