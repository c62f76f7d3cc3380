/*
 * Holds the transfer histories of a designer and which one is selected, and exposes them as
 * separate streams for the screen. Every change enters as a whole UiData through setUiData or
 * selectItem into one private LiveData. Two MediatorLiveData observe it: one republishes the
 * history list and one wraps the selected item in an Event. Each of the two publishes only when
 * its own part actually changed. hasMultipleHistories is derived from the published list.
 */
package com.kakao.beauty.hairshop.ui.designer.transferhistory

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import resources2.Event
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import app.model2.DesignerTransferHistory
import com.kakao.beauty.util.requireValue

class DesignerTransferHistoryViewModel : BaseViewModel() {

    // <editor-fold desc="Fields of uiData.">

    private val mutableUiData = MutableLiveData<UiData>()

    /**
     * Read-only view of the current UiData, used as the single source that both mediators below
     * observe.
     */
    private val uiData: LiveData<UiData> = mutableUiData

    // </editor-fold>


    // <editor-fold desc="Fields of histories.">

    private val mutableHistories = MediatorLiveData<List<DesignerTransferHistory>>().apply {
        // The observer receives the mediator itself so it can compare against and write to its
        // current value.
        addSource(uiData, HistoriesObserver(this))
    }

    val histories: LiveData<List<DesignerTransferHistory>> = mutableHistories

    // </editor-fold>


    // <editor-fold desc="Fields of hasMultipleHistories.">

    val hasMultipleHistories: LiveData<Boolean> = histories.map(HasMultipleHistoriesFunction::apply)

    // </editor-fold>


    // <editor-fold desc="Fields of selectedItem.">

    private val mutableSelectedItem = MediatorLiveData<Event<DesignerTransferHistory>>().apply {
        addSource(uiData, SelectedItemObserver(this))
    }

    val selectedItem: LiveData<Event<DesignerTransferHistory>> = mutableSelectedItem

    // </editor-fold>


    fun selectItem(selectedItem: DesignerTransferHistory) {
        // Rebuilds UiData with the same list and a new selection, so only selectedItem emits. This
        // relies on uiData already holding a value from setUiData.
        mutableUiData.value = uiData.requireValue().copy(selectedTabItem = selectedItem)
    }

    fun setUiData(uiData: UiData) {
        mutableUiData.value = uiData
    }

    data class UiData(val designerTransferHistories: List<DesignerTransferHistory>,
                      val selectedTabItem: DesignerTransferHistory) {

        /**
         * Defaults the selection to the newest (last) history. For example, three histories select
         * the third, and an empty list selects EMPTY_HISTORY.
         */
        constructor(designerTransferHistories: List<DesignerTransferHistory>) : this(
                designerTransferHistories,
                designerTransferHistories.lastOrNull() ?: EMPTY_HISTORY
        )
    }

    companion object {

        // <editor-fold desc="Companion fields.">

        // Selected item used when there are no histories.
        private val EMPTY_HISTORY = DesignerTransferHistory(false, 0, -1L, "", -1L)

        // </editor-fold>
    }


    // <editor-fold desc="Inner classes of histories.">

    private class HistoriesObserver(
            private val histories: MediatorLiveData<List<DesignerTransferHistory>>
    ) : Observer<UiData> {

        override fun onChanged(uiData: UiData) {
            // List equality compares the elements, so a selectItem call that keeps the same list
            // does not make histories emit again.
            if (histories.value != uiData.designerTransferHistories) {
                histories.value = uiData.designerTransferHistories
            }
        }
    }

    // </editor-fold>


    // <editor-fold desc="Inner classes of hasMultipleHistories.">

    private object HasMultipleHistoriesFunction : Function<List<DesignerTransferHistory>, Boolean> {
        /**
         * One history gives false and two or more give true.
         */
        override fun apply(input: List<DesignerTransferHistory>): Boolean = input.size > 1
    }

    // </editor-fold>


    // <editor-fold desc="Inner classes of selectedItem.">

    private class SelectedItemObserver(
            private val selectedItem: MediatorLiveData<Event<DesignerTransferHistory>>
    ) : Observer<UiData> {

        override fun onChanged(uiData: UiData) {
            // Before the first emission the value is null, so the first UiData always emits. After
            // that, choosing the already selected item emits no new Event.
            if (selectedItem.value?.content != uiData.selectedTabItem) {
                selectedItem.value = Event(uiData.selectedTabItem)
            }
        }
    }

    // </editor-fold>
}
