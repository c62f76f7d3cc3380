/*
 * Actions a favorite-styles screen sends out: open a style or delete it.
 */
package com.kakao.beauty.taldanor.ui.favorite.style

import app.model2.LanveMex

sealed class FavoriteStyleAction {
    class LanveMexClicked(val style: LanveMex) : FavoriteStyleAction()
    class LanveMexDeleteClicked(val style: LanveMex) : FavoriteStyleAction()
}
