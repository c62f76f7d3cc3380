package menuevent

import app.model2.MenuEntry2

/**
 * A menu of a list was picked.
 */
interface MenuEventListener {
    fun onMenuClicked(menu: MenuEntry2)
}
