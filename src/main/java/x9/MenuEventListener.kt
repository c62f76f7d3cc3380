package x9

import app.model2.MenuEntry2

/**
 * Menu clicks of the shop home tab: a pick menu, or a menu by id.
 */
interface MenuEventListener {
    fun onPickMenuClick(menu: MenuEntry2)

    fun onMenuDetailClick(menuId: Long)
}
