/*
 * Keeps a single UiData snapshot and derives three read-only LiveData streams from it: type,
 * items, and button visibility. setUiData is the only way to change them, so all three always come
 * from the same snapshot. The class also acts as the grid's listener. A selected item is published
 * as a one-shot Event, likes do nothing, and fireShowStyleEvent publishes an empty Event.
 */
package com.kakao.beauty.hairshop.ui.style.photo.summery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import resources2.Event
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import com.kakao.beauty.hairshop.ui.style.photo.list.LanveMexListener
import result.PagedResult as Page
import app.model2.LanveMex

class LanveMexSummeryViewModel : BaseViewModel(), LanveMexListener {
    private val uiData = MutableLiveData<UiData>()

    /**
     * The mapped LiveData emit nothing until setUiData has been called at least once.
     */
    val type: LiveData<Type> = Transformations.map(uiData, UiData::type)

    val lanveMexItems: LiveData<List<LanveMex>> = Transformations.map(uiData, UiData::lanveMexItems)

    val visibleShowStyleButton: LiveData<Boolean> = Transformations.map(uiData, UiData::visibleShowStyleButton)

    private val mutableShowStyleEvent = MutableLiveData<Event<Unit>>()
    val showStyleEvent: LiveData<Event<Unit>> = mutableShowStyleEvent

    private val mutableSelectedLanveMex = MutableLiveData<Event<LanveMex>>()
    val selectedLanveMex: LiveData<Event<LanveMex>> = mutableSelectedLanveMex

    override fun onLanveMexSelected(lanveMex: LanveMex) {
        mutableSelectedLanveMex.value = Event(lanveMex)
    }

    override fun onLanveMexLike(lanveMex: LanveMex) {
    }

    fun fireShowStyleEvent() {
        mutableShowStyleEvent.value = Event.empty()
    }

    sealed class Type {
        abstract val totalItemCount: Int

        data class Shop(override val totalItemCount: Int) : Type()
        data class Designer(override val totalItemCount: Int) : Type()
    }

    fun setUiData(uiData: UiData) {
        this.uiData.value = uiData
    }

    data class UiData(
            val type: Type,
            val lanveMexItems: List<LanveMex>,
            val visibleShowStyleButton: Boolean
    ) {
        /**
         * Items come from the page's own items. The button shows only when the total count is
         * above 6, with null counting as 0. For example, a total of 7 gives true, while 6 or null
         * gives false.
         */
        constructor(type: Type, contents: Page<LanveMex>) : this(
                type = type,
                lanveMexItems = contents.items,
                visibleShowStyleButton = (contents.totalCount ?: 0) > 6
        )
    }
}
