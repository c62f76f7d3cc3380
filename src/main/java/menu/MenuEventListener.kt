/*
 * One callback that receives a MenuEntry2; each implementer must supply its body.
 */
package menu

import app.model2.MenuEntry2

interface MenuEventListener {
    fun onMenuSelected(menu: MenuEntry2)
}
