package app

import app.model2.MenuEntry2

/**
 * Clicks on a reservation menu row; the row's menu part forwards its own clicks through the
 * menu-list listener this extends.
 */
interface MenuEventListener : menu.list.MenuEventListener {
    fun onOptionGroupClick(optionGroup: MenuEntry2.Reservation2)
}
