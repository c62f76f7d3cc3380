/*
 * Holds a shop's designer list and turns designer clicks into navigation actions. The list loads
 * in a coroutine when updateShopDesignerList is called, and the result is published as an Event.
 * Clicks publish a ShopDetailAction carrying the designer's id for the screen to observe.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.designer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.domain.taldanor.shop.GetShopDesignersUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailAction
import com.kakao.beauty.model.taldanor.Designer
import app.designer.ui.DesignerListener
import resources2.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import result.Result2 as Result

class ShopDesignerListViewModel(private val getDesignersUseCase: GetShopDesignersUseCase)
    : BaseViewModel(),
        DesignerListener {

    private val mutableDesigners = MutableLiveData<Event<List<Designer>>>()
    val designers: LiveData<Event<List<Designer>>> = mutableDesigners

    private val mutableNavigationEvent = MutableLiveData<Event<ShopDetailAction>>()
    val navigationEvent: LiveData<Event<ShopDetailAction>> = mutableNavigationEvent

    /**
     * A selection maps to DesignerDetail, while the separate detail click below maps to
     * DesignerInfo.
     */
    override fun onDesignerSelected(designer: Designer) {
        val action = ShopDetailAction.DesignerDetail(designer.id)
        mutableNavigationEvent.value = Event(action)
    }

    override fun onDesignerDetailClick(designer: Designer) {
        val action = ShopDetailAction.DesignerInfo(designer.id)
        mutableNavigationEvent.value = Event(action)
    }

    /**
     * Returns the launched Job so callers can cancel the load or wait for it.
     */
    fun updateShopDesignerList(shopId: Long): Job = scope.launch {
        val result = getDesignersUseCase.execute(shopId)
        // Any result other than Success becomes an empty list, so observers cannot tell a failed
        // load from a shop with no designers.
        val success = result as? Result.Success
        val designerList = success?.data ?: listOf()
        mutableDesigners.value = Event(designerList)
    }
}
