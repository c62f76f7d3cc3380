package com.kakao.beauty.taldanor.ui.favorite.menu

import com.kakao.beauty.model.taldanor.MenuV2

/**
 * One-shot events from FavoriteMenusViewModel.eventFlow, each carrying its menu.
 */
sealed class MenuEvent {
    class SelectMenu(val menu: MenuV2) : MenuEvent()
    class DeleteMenu(val menu: MenuV2) : MenuEvent()
}
