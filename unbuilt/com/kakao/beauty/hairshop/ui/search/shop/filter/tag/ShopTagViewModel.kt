/*
 * Holds the shop-tag picker's state: the loaded tags, the latest selection reported by the
 * adapter, and three user-action events. updateSelectedTags only stores the list and emits
 * nothing, so toggles alone never leave the screen. The selection is published only when
 * applySelection sends it through appliedTags. reset and dismiss just emit Unit events and change
 * no state here.
 */
package com.kakao.beauty.hairshop.ui.search.shop.filter.tag

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import com.kakao.beauty.domain.taldanor.search.GetShopTagsUseCase
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.SearchFilter
import com.kakao.beauty.model.taldanor.ServiceType
import kotlinx.coroutines.launch

class ShopTagViewModel @ViewModelInject constructor(
    private val getShopTagsUseCase: GetShopTagsUseCase
) : BaseViewModel(), ShopTagListener {

    private val mutableDismissEvent = MutableLiveData<Event<Unit>>()
    val dismissEvent: LiveData<Event<Unit>> = mutableDismissEvent

    private val mutableAppliedTags = MutableLiveData<Event<List<SearchFilter.ShopTag>>>()
    val appliedTags: LiveData<Event<List<SearchFilter.ShopTag>>> = mutableAppliedTags

    private val mutableResetEvent = MutableLiveData<Event<Unit>>()
    val resetEvent: LiveData<Event<Unit>> = mutableResetEvent

    private val mutableShopTags = MutableLiveData<Event<List<SearchFilter.ShopTag>>>()
    val shopTags: LiveData<Event<List<SearchFilter.ShopTag>>> = mutableShopTags

    /**
     * Starts empty, so applying before any toggle emits an empty list. The adapter replaces it
     * with a fresh snapshot on each change, including an empty one after clearSelection.
     */
    private var selectedTags = listOf<SearchFilter.ShopTag>()

    override fun updateSelectedTags(tags: List<SearchFilter.ShopTag>) {
        selectedTags = tags
    }

    /**
     * The service type selects which tags the use case returns. Non-success results are dropped,
     * leaving shopTags unset.
     */
    fun loadShopTags(type: ServiceType) = scope.launch {
        when (val result = getShopTagsUseCase.invoke(type)) {
            is Result.Success -> {
                mutableShopTags.value = Event(result.data)
            }
        }
    }

    fun reset() {
        mutableResetEvent.value = Event(Unit)
    }

    fun dismiss() {
        mutableDismissEvent.value = Event(Unit)
    }

    fun applySelection() {
        mutableAppliedTags.value = Event(selectedTags)
    }
}
