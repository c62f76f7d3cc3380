/*
 * Backs the menu detail header by holding the favorite flag and favorite count as LiveData and
 * turning header clicks into one-shot Event streams for the shop, designer, share, menu selection
 * and image screens. A favorite toggle is only announced through favoriteEvents, and the caller
 * answers by calling saveFavoriteMenu or removeFavoriteMenu. A successful result from either flips
 * the favorite flag, and that flip moves the count by one. bindMenuDetail seeds both values from a
 * loaded MenuDetail.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.header

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.MenuDetailEvents
import app.model2.MenuDetail
import com.kakao.beauty.domain.taldanor.menu.MenuHideUseCase
import com.kakao.beauty.domain.taldanor.menu.MenuRemovalUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import resources2.Event
import result.Result2 as Result

class DefaultMenuDetailHeaderViewModelDelegate(
    private val addFavoriteMenuUseCase: MenuRemovalUseCase,
    private val deleteFavoriteMenuUseCase: MenuHideUseCase
) : MenuDetailHeaderViewModelDelegate {
    private val mutableFavorite = MutableLiveData<Boolean>()
    override val favorite: LiveData<Boolean> = mutableFavorite

    /**
     * Example: with a count of 12, a switch to true gives 13 and a switch back to false gives 12.
     * The source only fires while this mediator has an active observer.
     */
    private val mutableFavoriteCount = MediatorLiveData<Int>().apply {
        // Keeps the count in step with the favorite state, once a count is known
        addSource(mutableFavorite) { favorite ->
            value?.let { count ->
                value = if (favorite) count + 1 else count - 1
            }
        }
    }
    override val favoriteCount: LiveData<Int> = mutableFavoriteCount

    override val favoriteEvents = MutableLiveData<Event<Pair<FavoriteEvent, Long>>>()

    private val mutableShopEvent = MutableLiveData<Event<Long>>()
    override val shopEvent: LiveData<Event<Long>> = mutableShopEvent

    private val mutableDesignerEvent = MutableLiveData<Event<Long>>()
    override val designerEvent: LiveData<Event<Long>> = mutableDesignerEvent

    private val mutableMenuDetailEvent = MutableLiveData<Event<MenuDetail>>()
    override val menuDetailEvent: LiveData<Event<MenuDetail>> = mutableMenuDetailEvent

    private val mutableMenuSelectEvent = MutableLiveData<Event<MenuDetail>>()
    override val menuSelectEvent: LiveData<Event<MenuDetail>> = mutableMenuSelectEvent

    private val mutableImageEvent = MutableLiveData<Event<String>>()
    override val imageEvent: LiveData<Event<String>> = mutableImageEvent

    private val mutableCloseEvent = MutableLiveData<Event<Unit>>()
    override val closeEvent: LiveData<Event<Unit>> = mutableCloseEvent

    /**
     * Sets the flag with setValue, so this must resume on the main thread. A non-success result
     * leaves the favorite state and count unchanged.
     */
    override suspend fun removeFavoriteMenu(menuId: Long) {
        when (val result = deleteFavoriteMenuUseCase(menuId)) {
            is Result.Success -> mutableFavorite.value = false
            else -> {
            }
        }
    }

    override suspend fun saveFavoriteMenu(menuId: Long) {
        when (val result = addFavoriteMenuUseCase(menuId)) {
            is Result.Success -> mutableFavorite.value = true
            else -> {
            }
        }
    }

    /**
     * The click is logged for every id, but navigation is only requested for positive ids.
     */
    override fun onShopClick(shopId: Long) {
        TaldanorAnalytics.logClickWithMeta(MenuDetailEvents.topShopPick, null)
        if (shopId > 0L) {
            mutableShopEvent.value = Event(shopId)
        }
    }

    /**
     * When like is true this posts DeleteFavorite, and when it is false it posts AddFavorite, each
     * paired with the menu id. postValue lets this run off the main thread, with delivery deferred
     * to it.
     */
    override fun onFavoriteToggle(menuDetail: MenuDetail, like: Boolean) {
        when {
            like -> favoriteEvents.postValue(Event(FavoriteEvent.DeleteFavorite to menuDetail.id))
            !like -> favoriteEvents.postValue(Event(FavoriteEvent.AddFavorite to menuDetail.id))
        }
    }

    override fun onImageClick(imageUrl: String) {
        mutableImageEvent.value = Event(imageUrl)
    }

    override fun onMenuDetailClick(menuDetail: MenuDetail) {
        TaldanorAnalytics.logClickWithMeta(MenuDetailEvents.topSharePick, null)
        mutableMenuDetailEvent.value = Event(menuDetail)
    }

    override suspend fun bindMenuDetail(menuDetail: MenuDetail) {
        // The flag is set before the count so that, if the mediator reacts, the adjustment hits
        // the old count and is then overwritten. The reverse order would shift the freshly bound
        // count by one.
        mutableFavorite.value = menuDetail.favorite
        mutableFavoriteCount.value = menuDetail.favoriteCount
    }

    override fun onMenuSelected(menuDetail: MenuDetail) {
        mutableMenuSelectEvent.value = Event(menuDetail)
    }

    override fun onDesignerClick(designerId: Long) {
        TaldanorAnalytics.logClickWithMeta(MenuDetailEvents.topStylerPick, null)
        if (designerId > 0L) {
            mutableDesignerEvent.value = Event(designerId)
        }
    }
}
