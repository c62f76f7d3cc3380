/*
 * One-off screen events: ask to confirm a magazine's removal, or open its detail.
 */
package com.kakao.beauty.taldanor.ui.favorite.magazine

import com.kakao.beauty.model.taldanor.Magazine

sealed class FavoriteMagazinesEvent {
    class ShowDeleteConfirmation(val magazine: Magazine) : FavoriteMagazinesEvent()
    class NavigateToDetail(val magazine: Magazine) : FavoriteMagazinesEvent()
}
