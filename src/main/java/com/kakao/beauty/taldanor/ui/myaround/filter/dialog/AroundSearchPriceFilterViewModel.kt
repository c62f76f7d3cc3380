/*
 * Holds the state of the around-search price filter dialog and publishes it as LiveData.
 * updatePriceRanges supplies the list and records the starting range. setFilteredRange stores the
 * working choice and recomputes changedFlag against that start, while applyFilter and resetFilter
 * emit events. Call updatePriceRanges before setFilteredRange, because changedFlag is recomputed
 * only in setFilteredRange.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.ProductPriceRange
import resources2.Event

class AroundSearchPriceFilterViewModel : BaseViewModel(), ProductPriceRangeListener {
    /**
     * Range in force when the dialog was filled, set only by updatePriceRanges; it is the baseline
     * for changedFlag.
     */
    private var originalRange = ProductPriceRange()

    private var filteredRange = ProductPriceRange()

    private val priceRangesData = MediatorLiveData<Event<List<ProductPriceRange>>>()
    val priceRanges: LiveData<Event<List<ProductPriceRange>>> get() = priceRangesData

    private val selectedPriceRangeData = MediatorLiveData<Event<ProductPriceRange>>()
    val selectedPriceRangeEvent: LiveData<Event<ProductPriceRange>> get() = selectedPriceRangeData

    private val applyRangeData = MediatorLiveData<Event<ProductPriceRange>>()
    val applyRangeEvent: LiveData<Event<ProductPriceRange>> get() = applyRangeData

    private val resetData = MediatorLiveData<Event<Unit>>()
    val resetEvent: LiveData<Event<Unit>> get() = resetData

    private val changedData = MediatorLiveData<Boolean>()
    val changedFlag: LiveData<Boolean> get() = changedData

    override fun onPriceRangeSelected(productPriceRange: ProductPriceRange) {
        selectedPriceRangeData.value = Event(productPriceRange)
    }

    fun applyFilter() {
        // Emits whatever setFilteredRange last stored, which stays a default ProductPriceRange()
        // until that is called.
        applyRangeData.value = Event(filteredRange)
    }

    fun resetFilter() {
        // Goes through setFilteredRange so changedFlag is updated before the reset event; the flag
        // becomes true when originalRange is not the default.
        setFilteredRange(ProductPriceRange())
        resetData.value = Event(Unit)
    }

    fun setFilteredRange(filteredRange: ProductPriceRange) {
        this.filteredRange = filteredRange
        changedData.value = filteredRange != originalRange
    }

    fun updatePriceRanges(ranges: List<ProductPriceRange>, filteredRange: ProductPriceRange) {
        priceRangesData.value = Event(ranges)
        // Changes neither filteredRange nor changedFlag.
        originalRange = filteredRange
    }
}
