/*
 * Tells observers whether a toggle should add or delete the menu's favorite.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.header

enum class FavoriteEvent {
    AddFavorite,
    DeleteFavorite
}
