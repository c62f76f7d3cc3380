/*
 * Keeps the summary menu list state and turns user actions into events. setUiData replaces the
 * whole UiData, and menus is derived from it. UiDataFactory.create builds that UiData from a menu
 * list and the kind of AdditionalInfo.
 */
package com.kakao.beauty.taldanor.ui.menu.list.summery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import resources2.Event
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.menu.list.MenuActionListener
import com.kakao.beauty.model.taldanor.AdditionalInfo
import com.kakao.beauty.model.taldanor.Menu

class MenuSummeryViewModel : BaseViewModel(), MenuActionListener {

    private val mutableUiData = MutableLiveData<UiData>()
    val uiData: LiveData<UiData> = mutableUiData
    /**
     * Re-derived on every setUiData call, so the list cannot change apart from the rest of UiData.
     */
    val menus: LiveData<List<Menu>> = Transformations.map(uiData, UiData::menus)

    private val mutableShowTotalEvent = MutableLiveData<Event<Unit>>()
    val showTotalEvent: LiveData<Event<Unit>> = mutableShowTotalEvent

    private val mutableMenuSelection = MutableLiveData<Event<Pair<Long, Long>>>()
    val menuSelection: LiveData<Event<Pair<Long, Long>>> = mutableMenuSelection

    override fun onMenuClick(menu: Menu) {
        super<MenuActionListener>.onMenuClick(menu)
    }

    override fun selectMenu(menu: Menu) {
        mutableMenuSelection.value = Event(menu.id to menu.shopId)
    }

    fun requestShowTotal() {
        mutableShowTotalEvent.value = Event.empty()
    }

    fun setUiData(uiData: UiData) {
        mutableUiData.value = uiData
    }

    data class UiData(
        val menus: List<Menu>,
        val visibleShowTotalMenuButton: Boolean,
        val titleType: TitleType
    )

    enum class TitleType {
        DESIGNER, SHOP
    }

    companion object UiDataFactory {
        fun create(menus: List<Menu>, additionalInfo: AdditionalInfo): UiData {
            return UiData(
                menus = menus, titleType = when (additionalInfo) {
                    is AdditionalInfo.Shop -> TitleType.SHOP
                    is AdditionalInfo.Designer -> TitleType.DESIGNER
                },
                visibleShowTotalMenuButton = false
            )
        }
    }
}
