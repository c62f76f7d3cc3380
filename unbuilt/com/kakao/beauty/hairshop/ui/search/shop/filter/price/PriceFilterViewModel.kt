/*
 * Loads the price filters for a service type and turns user actions into Event values for the
 * dialog to observe. As PriceFilterListener it receives the adapter's selection and clear
 * callbacks. Each public LiveData is a read-only view over a private MutableLiveData that only
 * this class sets.
 */
package com.kakao.beauty.hairshop.ui.search.shop.filter.price

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import com.kakao.beauty.domain.taldanor.search.GetPriceFiltersUseCase
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.PriceRange
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.SearchFilter
import com.kakao.beauty.model.taldanor.ServiceType
import kotlinx.coroutines.launch

class PriceFilterViewModel(
    private val getPriceFiltersUseCase: GetPriceFiltersUseCase
): BaseViewModel(), PriceFilterListener {

    private val mutableCloseEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>>
        get() = mutableCloseEvent

    private val mutableSelectedPrice = MutableLiveData<Event<SearchFilter.Price>>()
    val selectedPrice: LiveData<Event<SearchFilter.Price>>
        get() = mutableSelectedPrice

    private val mutableClearEvent = MutableLiveData<Event<Unit>>()
    val clearEvent: LiveData<Event<Unit>>
        get() = mutableClearEvent

    private val mutablePriceFilters = MutableLiveData<Event<List<SearchFilter.Price>>>()
    val priceFilters: LiveData<Event<List<SearchFilter.Price>>>
        get() = mutablePriceFilters

    override fun selectPriceFilter(
        category: ProductCategory,
        range: PriceRange
    ) {
        // The single chosen range is wrapped in a one-element list, because SearchFilter.Price
        // holds a list of ranges.
        mutableSelectedPrice.value = Event(
            SearchFilter.Price(
                category = category,
                priceItems = listOf(range)
            )
        )
    }

    fun loadPriceFilter(
        type: ServiceType
    ) = scope.launch {
        val result = getPriceFiltersUseCase(type)
        if (result is Result.Success) {
            mutablePriceFilters.value = result.data.let { priceFilters -> Event(priceFilters) }
        }
    }

    fun closeDialog() {
        // Emits a close request, which the fragment answers with navigateUp without writing any
        // result.
        mutableCloseEvent.value = Event(Unit)
    }

    override fun clearSelection() {
        // Emits the event that the fragment turns into a null result under the selected-price key.
        mutableClearEvent.value = Event(Unit)
    }
}
