package app.resids

import app.model2.MenuEntry2
import com.kakao.beauty.model.taldanor.ExtraChargeOption

interface MenuEventListener {
    /**
     * 메뉴를 클릭했을때 발생하는 이벤트.
     */
    fun onMenuClicked(menu: MenuEntry2) {}

    /**
     * 옵션을 클릭했을때 발생하는 이벤트
     */
    fun onExtraChargeOptionSelected(option: ExtraChargeOption) {}

    /**
     * No default body, so every implementation must handle detail clicks itself.
     */
    fun onMenuDetailClicked(menu: MenuEntry2)
}
