/*
 * Contract for the header delegate: read-only LiveData state and one-shot events, plus suspend
 * calls that bind a loaded menu and save or remove its favorite.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.header

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model2.MenuDetail
import resources2.Event

interface MenuDetailHeaderViewModelDelegate : MenuDetailHeaderEventListener {
    val favorite: LiveData<Boolean>
    val favoriteCount: LiveData<Int>
    /**
     * Exposed as MutableLiveData, unlike the other streams, so holders of this interface can post
     * to it too.
     */
    val favoriteEvents: MutableLiveData<Event<Pair<FavoriteEvent, Long>>>
    val shopEvent: LiveData<Event<Long>>
    val designerEvent: LiveData<Event<Long>>
    val menuDetailEvent: LiveData<Event<MenuDetail>>
    val menuSelectEvent: LiveData<Event<MenuDetail>>
    val imageEvent: LiveData<Event<String>>
    val closeEvent: LiveData<Event<Unit>>
    suspend fun saveFavoriteMenu(menuId: Long)
    suspend fun removeFavoriteMenu(menuId: Long)
    suspend fun bindMenuDetail(menuDetail: MenuDetail)
}
