package listener

import app.model2.MenuEntry2
import com.kakao.beauty.model.taldanor.ExtraChargeOption

/**
 * Menu-list clicks of the reservation screens; both have empty default bodies.
 */
interface BaseMenuEventListener {
    fun onMenuSelected(menu: MenuEntry2) {}

    fun onExtraOptionSelected(option: ExtraChargeOption) {}
}
