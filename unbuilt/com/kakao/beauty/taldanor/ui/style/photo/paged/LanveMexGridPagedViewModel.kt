/*
 * Backs a paged style-photo grid. The host pushes a PagedList through showStylePhotos and reports
 * load status through updateEmptyState, and the view model exposes progress, empty-state and
 * empty-text values as LiveData. Item clicks, like clicks, favorite toggles and cache clears are
 * published wrapped in Event. A like click runs a coroutine on the inherited scope that calls the
 * add or delete use case, then writes the new value into the favorite cache, which loadFavoriteMap
 * reads and clearCachedFavorites resets.
 */
package com.kakao.beauty.taldanor.ui.style.photo.paged

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import beauty.domain.usecase.hairshop.style.favorite.AddFavoriteStyleUseCase
import beauty.domain.usecase.hairshop.style.favorite.DeleteFavoriteStyleUseCase
import beauty.domain.usecase.hairshop.style.photo.ClearCachedFavoriteUseCase
import beauty.domain.usecase.hairshop.style.photo.GetAllCachedFavoriteUseCase
import beauty.domain.usecase.hairshop.style.photo.SetFavoriteUseCase
import resources2.Event
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.style.photo.list.LanveMexItemType
import com.kakao.beauty.taldanor.ui.style.photo.list.LanveMexListener
import com.kakao.beauty.model.PagedListLoadedStatus
import result.Result2 as Result
import app.model2.LanveMex
import kotlinx.coroutines.launch

class LanveMexGridPagedViewModel(
    private val addFavoriteStyleUseCase: AddFavoriteStyleUseCase,
    private val deleteFavoriteStyleUseCase: DeleteFavoriteStyleUseCase,
    private val clearCachedFavoriteOfLanveMexUseCase: ClearCachedFavoriteUseCase,
    private val getAllCachedFavoriteOfLanveMexUseCase: GetAllCachedFavoriteUseCase,
    private val setFavoriteOfLanveMexUseCase: SetFavoriteUseCase
) : BaseViewModel(), LanveMexListener {
    private val lanveMexUiData = MutableLiveData<Event<UiData>>()
    val lanveMexUiDataLiveData: LiveData<Event<UiData>> = lanveMexUiData

    /**
     * Carries the pair (style id, new favorite flag) after a toggle succeeds on the server.
     */
    private val favoriteChangeResult = MutableLiveData<Event<Pair<Long, Boolean>>>()
    val favoriteChangeResultLiveData: LiveData<Event<Pair<Long, Boolean>>> = favoriteChangeResult

    /**
     * Holds a snapshot of the cached favorites; toggles write to the cache but do not update this
     * map until loadFavoriteMap runs again.
     */
    private val favoriteMap = MutableLiveData<HashMap<Long, Boolean>>()
    val favoriteMapLiveData: LiveData<HashMap<Long, Boolean>> = favoriteMap

    private val cacheClearedEvent = MutableLiveData<Event<Unit>>()
    val cacheClearedEventLiveData: LiveData<Event<Unit>> = cacheClearedEvent

    private val lanveMexClicked = MutableLiveData<Event<LanveMex>>()
    val lanveMexClickedLiveData: LiveData<Event<LanveMex>> = lanveMexClicked

    private val lanveMexLikeClicked = MutableLiveData<Event<LanveMex>>()
    val lanveMexLikeClickedLiveData: LiveData<Event<LanveMex>> = lanveMexLikeClicked

    private val progressVisible = MutableLiveData<Boolean>()
    val progressVisibleLiveData: LiveData<Boolean> = progressVisible

    private val emptyVisible = MutableLiveData<Boolean>()
    val emptyVisibleLiveData: LiveData<Boolean> = emptyVisible

    data class UiData(
        val pagedStylePhotos: PagedList<LanveMex>,
        val type: LanveMexItemType,
        val emptyTextType: EmptyTextType
    )

    private val emptyTextTypeData = MutableLiveData<EmptyTextType>()
    val emptyTextTypeLiveData: LiveData<EmptyTextType> = emptyTextTypeData

    fun resetProgressAndEmpty() {
        progressVisible.value = false
        emptyVisible.value = false
    }

    /**
     * Only ZeroItems changes anything. Other statuses leave the progress indicator that
     * showStylePhotos turned on, so the caller must use resetProgressAndEmpty once items arrive.
     */
    fun updateEmptyState(status: PagedListLoadedStatus) {
        when (status) {
            PagedListLoadedStatus.ZeroItems -> {
                emptyVisible.value = true
                progressVisible.value = false
            }
            else -> {
            }
        }
    }

    /**
     * Publishes the list, then shows progress and hides the empty view until a load status comes
     * back.
     */
    fun showStylePhotos(uiData: UiData) {
        lanveMexUiData.value = Event(uiData)
        progressVisible.value = true
        emptyVisible.value = false
        emptyTextTypeData.value = uiData.emptyTextType
    }

    override fun onLanveMexSelected(lanveMex: LanveMex) {
        lanveMexClicked.value = Event(lanveMex)
    }

    override fun onLanveMexLikeButtonClicked(lanveMex: LanveMex) {
        // This event is emitted before the network call, so observers receive it whether or not
        // the toggle succeeds.
        lanveMexLikeClicked.value = Event(lanveMex)
        scope.launch {
            // Toggle the favorite state on the server, then mirror it in the local cache
            val result = if (lanveMex.isFavorite) {
                deleteFavoriteStyleUseCase.execute(lanveMex.id)
            } else {
                addFavoriteStyleUseCase.execute(lanveMex.id)
            }
            if (result is Result.Success) {
                // Derived from the isFavorite value captured at click time. For example, a
                // favorite item (true) goes through the delete use case, the cache is set to
                // false, and the event carries (id, false).
                val newFavoriteValue = !lanveMex.isFavorite
                setFavoriteOfLanveMexUseCase.execute(lanveMex.id, newFavoriteValue)
                favoriteChangeResult.value = Event(Pair(lanveMex.id, newFavoriteValue))
            }

            // A failure only calls error(); no LiveData is changed, so the item keeps its previous
            // favorite state.
            if (result is Result.Failure) {
                result.error()
            }
        }
    }

    fun clearCachedFavorites() {
        clearCachedFavoriteOfLanveMexUseCase.execute()
        // Observers are notified only after the clear use case returns.
        cacheClearedEvent.value = Event.empty()
    }

    fun loadFavoriteMap() {
        // Replaces the whole map with whatever the cache use case returns.
        favoriteMap.value = getAllCachedFavoriteOfLanveMexUseCase.execute()
    }

    enum class EmptyTextType {
        STYLE_LIST,
        NO_STYLE_REGISTER
    }
}
