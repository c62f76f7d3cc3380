/*
 * Exposes the sort-option screen's state as three LiveData streams, each written only through its
 * private MutableLiveData and wrapped in an Event. The view calls loadSortOptions to fetch the
 * list. The listener callbacks selectSortOption and dismiss turn user actions into emissions that
 * the observing view reacts to.
 */
package com.kakao.beauty.hairshop.ui.search.shop.filter.sort

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import com.kakao.beauty.domain.taldanor.search.GetSortOptionsUseCase
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.SearchFilter
import kotlinx.coroutines.launch

class SortOptionViewModel @ViewModelInject constructor(
    private val getSortOptionsUseCase: GetSortOptionsUseCase
) : BaseViewModel(), SortOptionListener {

    private val mutableCloseEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>> = mutableCloseEvent

    private val mutableSelectedSortOption = MutableLiveData<Event<SearchFilter.SortOption>>()
    val selectedSortOption: LiveData<Event<SearchFilter.SortOption>> = mutableSelectedSortOption

    private val mutableSortOptions = MutableLiveData<Event<List<SearchFilter.SortOption>>>()
    val sortOptions: LiveData<Event<List<SearchFilter.SortOption>>> = mutableSortOptions

    override fun selectSortOption(sortOption: SearchFilter.SortOption) {
        mutableSelectedSortOption.value = Event(sortOption)
    }

    /**
     * Runs in the base class's scope. Only a Result.Success reaches sortOptions, so any other
     * result leaves the list unset and emits nothing.
     */
    fun loadSortOptions() = scope.launch {
        when (val result = getSortOptionsUseCase.invoke()) {
            is Result.Success -> {
                mutableSortOptions.value = Event(result.data)
            }
        }
    }

    override fun dismiss() {
        mutableCloseEvent.value = Event(Unit)
    }
}
