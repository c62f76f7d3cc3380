/*
 * Backs a dialog for picking quick-reservation designers. loadDesigners merges two fetched lists
 * and records the starting selection, onDesignerSelected toggles ids and recomputes hasChanges
 * against that start, and confirm publishes the selected ids. Results reach the UI as one-shot
 * Event values in LiveData. loadDesigners should finish before any toggles, because hasChanges
 * compares against initialIds, which it sets.
 */
package com.kakao.beauty.taldanor.ui.reservation.quick.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import resources2.Event
import kotlinx.coroutines.launch
import app.model2.SimpleDesigner
import result.Result2
import app.analytics2.ReservationHomeEvents
import app.designer.usecase.FetchDesignersPageUseCase
import app.designer.usecase.FetchMyDesignersUseCase

class QuickReservationDesignerEditingViewModel(
    private val getRecentlyBookedDesignersUseCase: FetchDesignersPageUseCase,
    private val getQuickReservationDesignersUseCase: FetchMyDesignersUseCase
) : BaseViewModel(),
    DesignerEventListener {

    private val mutableDesigners: MediatorLiveData<Event<Pair<List<SimpleDesigner>, List<Long>>>> =
        MediatorLiveData()
    val designers: LiveData<Event<Pair<List<SimpleDesigner>, List<Long>>>> = mutableDesigners

    private val mutableHasChanges: MediatorLiveData<Boolean> = MediatorLiveData()
    val hasChanges: LiveData<Boolean> = mutableHasChanges

    private val mutableDesignerChecked: MutableLiveData<Event<Pair<SimpleDesigner, Boolean>>> =
        MutableLiveData()
    val designerChecked: LiveData<Event<Pair<SimpleDesigner, Boolean>>> = mutableDesignerChecked

    private val mutableClose: MutableLiveData<Event<Unit>> = MutableLiveData()
    val close: LiveData<Event<Unit>> = mutableClose

    private val mutableConfirmedIds: MutableLiveData<Event<List<Long>>> = MutableLiveData()
    val confirmedIds: LiveData<Event<List<Long>>> = mutableConfirmedIds

    private val selectedIds: MutableList<Long> = mutableListOf()
    private var initialIds: List<Long> = emptyList()

    override fun onDesignerSelected(
        designer: SimpleDesigner
    ) {
        // Computed before the toggle, so it is true when the id is being added.
        val isChecked = !selectedIds.contains(designer.id)
        if (selectedIds.contains(designer.id)) {
            selectedIds.remove(designer.id)
        } else {
            selectedIds.add(designer.id)
        }

        mutableDesignerChecked.value = Event(designer to isChecked)

        // With no initial picks, any pick counts as a change; otherwise order is ignored, so
        // starting from [1,2] and toggling 2 off and on again ends false.
        mutableHasChanges.value = when (initialIds.isEmpty()) {
            true -> selectedIds.isNotEmpty()
            false -> selectedIds.size != initialIds.size || !initialIds.containsAll(selectedIds)
        }
    }

    fun onCloseClick() {
        mutableClose.value = Event(Unit)
    }

    fun loadDesigners() = scope.launch {
        val recents =
            (getRecentlyBookedDesignersUseCase.fetchDesignersPage() as? Result2.Success<*>)?.data as List<SimpleDesigner>?
                ?: emptyList()
        val selected =
            (getQuickReservationDesignersUseCase.fetchMyDesigners() as? Result2.Success<*>)?.data as List<SimpleDesigner>?
                ?: emptyList()

        // 최근예약순 (기본) 에 없는 스타일러 리스트를 추가한다.
        val uniques = HashSet<Long>() // 중복처리용도 id 기준
        // Selected designers come first, and HashSet.add returns false for a repeated id, so
        // selected [3] plus recents [5,3] gives [3,5].
        val designers = (selected + recents).filter {
            uniques.add(it.id)
        }

        selectedIds.clear()
        selectedIds.addAll(selected.map { it.id })
        // Takes a snapshot copy, so later toggles leave the baseline intact.
        initialIds = selectedIds.toList()

        // selectedIds itself is passed, not a copy, so later toggles show up in this list.
        mutableDesigners.value = Event(Pair(designers, selectedIds))
    }

    fun confirm() {
        TaldanorAnalytics.logClickWithKindAndFlag(ReservationHomeEvents.quickStylerSavePick)
        // Passes the live selectedIds list, not a copy.
        mutableConfirmedIds.value = Event(selectedIds)
    }
}
