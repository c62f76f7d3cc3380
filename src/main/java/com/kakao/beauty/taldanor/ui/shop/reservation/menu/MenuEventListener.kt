/*
 * Listener for menu-screen events that adds a designer-selection callback to the base menu events
 * and passes menu selection through to the base default.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.menu

import listener.BaseMenuEventListener
import app.model2.DesignerSummary
import app.model2.MenuEntry2

interface MenuEventListener : BaseMenuEventListener {
    fun onDesignerSelected(designer: DesignerSummary.ReservationSummary)

    /**
     * Only delegates to the base interface's default, so implementers get that behavior unless
     * they override it.
     */
    override fun onMenuSelected(menu: MenuEntry2) {
        super.onMenuSelected(menu)
    }
}
