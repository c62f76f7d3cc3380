/*
 * Callbacks that a designer row raises for designer, shop (by id) and profile clicks.
 */
package designer

import app.model2.DesignerDetail

interface DesignerEventListener {
    fun onDesignerClicked(designer: DesignerDetail)
    fun onShopClicked(shopId: Long)
    fun onDesignerProfileClicked(designer: DesignerDetail)
}
