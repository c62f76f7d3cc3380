/*
 * Holds the favorite designer list and an emptiness flag as state flows, and sends clicks to
 * observers as one-shot events on a shared flow. Loading for a service type replaces the whole
 * list. A successful delete removes the designer from the local list without reloading. Service
 * type indicator state comes from the delegate, which is told once at construction that the
 * favorite type is designers. Use case errors are rethrown inside the launched coroutine.
 */
package com.kakao.beauty.taldanor.ui.favorite.designer

import app.analytics2.MyFavoriteClickEvents
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toDesignerEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.favorite.common.FavoriteTypes
import com.kakao.beauty.taldanor.ui.favorite.common.ServiceTypeIndicatorViewModelDelegate
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.ServiceType
import result.Result2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.favorite.FavoriteDesignerListUseCase
import app.favorite.FavoriteDesignerUseCase

class FavoriteDesignersViewModel(

    private val getFavoriteDesignersUseCase: FavoriteDesignerListUseCase,
    private val deleteFavoriteDesignerUseCase: FavoriteDesignerUseCase,

    serviceTypeIndicatorViewModelDelegate: ServiceTypeIndicatorViewModelDelegate

) : BaseViewModel(),
    FavoriteDesignerListener,
    ServiceTypeIndicatorViewModelDelegate by serviceTypeIndicatorViewModelDelegate {

    /**
     * Always replaced with a new list, never mutated in place, so the state flow sees a changed
     * value and emits.
     */
    private val mutableDesigners =
        MutableStateFlow<List<Designer>>(listOf())

    val designers =
        mutableDesigners.asStateFlow()

    /**
     * Starts false, so nothing reads as empty before the first load; every load or delete updates
     * it right after the list.
     */
    private val mutableEmpty =
        MutableStateFlow(false)

    val empty =
        mutableEmpty.asStateFlow()

    /**
     * No replay or buffer: emit suspends until current collectors take the event, and events sent
     * while nothing collects are lost.
     */
    private val mutableEvents =
        MutableSharedFlow<FavoriteDesignerEvent>()

    val events =
        mutableEvents.asSharedFlow()

    init {
        scope.launch {
            updateFavoriteTypes(FavoriteTypes.DESIGNERS)
        }
    }

    override fun onDesignerClicked(designer: Designer) {
        scope.launch {
            // Clicks on inactive designers are ignored, with no analytics and no event.
            if (designer.isActive) {
                // The selected service type is the one at the indicator's current index
                val (serviceTypes, selectedIndex) = observeServiceTypes().value
                // Precondition: selectedIndex must lie within serviceTypes, or this throws.
                val serviceType = serviceTypes[selectedIndex]
                TaldanorAnalytics.logClickWithMeta(MyFavoriteClickEvents.favoriteDesigner, designer.toDesignerEvent(serviceType))
                mutableEvents.emit(FavoriteDesignerEvent.DesignerClicked(designer))
            }
        }
    }

    fun deleteFavoriteDesigner(designer: Designer) = scope.launch {
        when (val result = deleteFavoriteDesignerUseCase.execute(designer.id)) {
            is Result2.Success -> {
                // remove drops the first element equal to designer. If none matches, the list
                // content is unchanged.
                mutableDesigners.value = mutableDesigners.value.toMutableList().apply { remove(designer) }.toList()
                // For example, deleting the only remaining designer leaves an empty list and sets
                // empty to true.
                mutableEmpty.value = mutableDesigners.value.isEmpty()
            }
            is Result2.Error -> throw result.throwable
            Result2.Loading -> Unit
        }
    }

    /**
     * Overlapping calls each write their own result, so whichever finishes last decides the list.
     */
    fun loadFavoriteDesigners(serviceType: ServiceType) = scope.launch {
        when (val result = getFavoriteDesignersUseCase.execute(serviceType)) {
            is Result2.Success -> {
                mutableDesigners.value = result.value
                mutableEmpty.value = result.value.isEmpty()
            }
            is Result2.Error -> throw result.throwable
            Result2.Loading -> Unit
        }
    }

    /**
     * Only emits the event; nothing is deleted until deleteFavoriteDesigner is called.
     */
    fun onDesignerDeleteButtonClicked(designer: Designer) {
        scope.launch {
            mutableEvents.emit(FavoriteDesignerEvent.DeleteButtonClicked(designer))
        }
    }

}
