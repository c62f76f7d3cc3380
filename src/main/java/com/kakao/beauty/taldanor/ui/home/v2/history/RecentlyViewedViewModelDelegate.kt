/*
 * Declares the contract for recently viewed menus and style photos: two state streams that each
 * pair a list with a boolean, plus load, delete-one, delete-all and more-click actions for each
 * kind.
 */
package com.kakao.beauty.taldanor.ui.home.v2.history

import app.model2.RecentViewedMenu
import app.model2.SimpleLanveMex
import kotlinx.coroutines.flow.StateFlow

interface RecentlyViewedViewModelDelegate {
    fun observeRecentMenus(): StateFlow<Pair<List<RecentViewedMenu>, Boolean>>
    fun observePhotos(): StateFlow<Pair<List<RecentlyViewedItem>, Boolean>>
    fun loadRecentViewedMenus()
    fun deleteAllRecentViewedMenus()
    fun deleteRecentViewedStyle(photo: SimpleLanveMex)
    fun onMoreMenusClicked()
    fun deleteRecentViewedMenu(recentViewedMenu: RecentViewedMenu)
    fun deleteAllRecentViewedStyles()
    fun loadRecentViewedStyles()
    fun onMoreStylesClicked()
}
