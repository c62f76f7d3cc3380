/*
 * Shows a dialog for picking a price range for one product category and returns the choice to the
 * previous screen as a fragment result. Navigation arguments supply the candidate ranges and the
 * current filter; the start-up coroutine passes them to the view model, then sets up the list
 * selection and the slider. The slider, the list adapter and the view model's events keep the
 * label and the filtered range in step. The apply event sends the chosen range back and navigates
 * up; the close button dismisses the dialog without sending anything.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter.dialog

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.filter.binding.FilterPriceRangeBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.RangeSlider
import com.kakao.beauty.taldanor.ui.myaround.filter.FilterBrIds
import com.kakao.beauty.taldanor.ui.myaround.filter.FilterColorIds
import com.kakao.beauty.taldanor.ui.myaround.filter.FilterResourceIds
import com.kakao.beauty.taldanor.ui.myaround.filter.FilterStringIds
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ProductPriceRange
import androidx.lifecycle.lifecycleScope
import resources2.EventObserver

class AroundSearchPriceFilterDialogFragment : Hilt_AroundSearchPriceFilterDialogFragment() {

    private val navArgs: PriceFilterDialogFragmentArgs by navArgs()
    private val viewModel: AroundSearchPriceFilterViewModel by viewModels()

    private lateinit var viewDataBinding: FilterPriceRangeBinding
    private lateinit var recyclerView: RecyclerView
    private lateinit var rangeSlider: RangeSlider
    private lateinit var rangeLabel: TextView
    private lateinit var closeButton: ImageView
    private lateinit var resetButton: MaterialButton

    private lateinit var adapter: ProductPriceRangeAdapter
    /**
     * Read from an integer resource on every access; it is the slider's upper bound after a reset
     * and the cap on the end thumb in both slider listeners.
     */
    private val maxPrice: Float
        get() = resources.getInteger(FilterResourceIds.layoutId).toFloat()

    init {
        // The adapter, slider and label are lateinit and assigned in onCreateView and
        // onViewCreated, so this block waits until the dialog is started, after both have run.
        @Suppress("DEPRECATION")
        lifecycleScope.launchWhenStarted {
            requireNotNull(arguments)
            val productPriceRanges = navArgs.productPriceRanges.toList()
            // Uses the only available range when there is exactly one and the incoming filter's
            // category is UNKNOWN; otherwise it keeps the incoming filter, or a default
            // ProductPriceRange when that is null.
            val filteredPriceRange = (if (productPriceRanges.size == 1 && navArgs.filteredRange?.category == ProductCategory.UNKNOWN) {
                productPriceRanges.first()
            } else {
                navArgs.filteredRange
            }) ?: ProductPriceRange()

            viewModel.updatePriceRanges(productPriceRanges, filteredPriceRange)

            // The slider's bounds come from the category's full range, while the thumbs come from
            // the filtered min..max; with no category match the slider starts reset and disabled.
            productPriceRanges.firstOrNull { it.category == filteredPriceRange.category }?.apply {
                (filteredPriceRange.minPrice..filteredPriceRange.maxPrice).let {
                    adapter.selectRange(this)
                    applyPriceRange(this, it)
                }
            } ?: resetSlider()
        }
    }

    private fun observeViewModel() {
        // Each of these observers is wrapped in EventObserver and is tied to the view lifecycle,
        // so it stops when the view is destroyed.
        viewModel.priceRanges.observe(viewLifecycleOwner, EventObserver {
            adapter.submitList(it)
        })

        viewModel.selectedPriceRangeEvent.observe(viewLifecycleOwner, EventObserver {
            applyPriceRange(it)
        })

        viewModel.resetEvent.observe(viewLifecycleOwner, EventObserver {
            resetSlider()
            adapter.clearSelection()
        })

        viewModel.applyRangeEvent.observe(viewLifecycleOwner, EventObserver {
            // The result is set before navigating up so the caller's result listener can receive
            // it once it is started again.
            setFragmentResult(
                "REQUEST_KEY_FILTERED_PRODUCT_PRICE_RANGE",
                bundleOf(
                    "RESULT_KEY_PRODUCT_PRICE_RANGE" to it
                )
            )
            findNavController().navigateUp()
        })
    }

    /**
     * Bounds are set before values so that both thumbs, 0 and maxPrice, fall inside the new range.
     */
    private fun resetSlider() {
        rangeSlider.valueFrom = 0F
        rangeSlider.valueTo = maxPrice
        rangeSlider.values = listOf(0F, maxPrice)
        rangeSlider.isEnabled = false
        resetButton.isEnabled = false
        rangeLabel.isEnabled = false
        rangeLabel.text = getString(FilterStringIds.noPriceRangeLabel)
    }

    /**
     * The default 0..0 means no previous filter. For a range 0..50000 it is contained and
     * collapses to the full 0..50000; for 1000..50000 it falls outside, which also gives the full
     * range.
     */
    private fun applyPriceRange(productPriceRange: ProductPriceRange, currentFilteredPrice: IntRange = 0..0) {
        resetButton.isEnabled = true

        rangeLabel.isEnabled = true
        rangeSlider.isEnabled = true
        // Bounds are set before values so the thumbs can be checked against the new range.
        rangeSlider.valueFrom = productPriceRange.minPrice.toFloat()
        rangeSlider.valueTo = productPriceRange.maxPrice.toFloat()
        (productPriceRange.minPrice..productPriceRange.maxPrice).let {
            if (it.contains(currentFilteredPrice.first) && it.contains(currentFilteredPrice.last)) {
                val (first, last) = (
                    currentFilteredPrice.first to (
                        if (currentFilteredPrice.first == currentFilteredPrice.last) {
                            productPriceRange.maxPrice
                        } else {
                            currentFilteredPrice.last
                        }
                        )
                    )
                rangeSlider.values = listOf(first.toFloat(), last.toFloat())
                rangeLabel.text = getString(FilterStringIds.priceRangeLabel, first, last)
            } else {
                rangeSlider.values = listOf(rangeSlider.valueFrom, rangeSlider.valueTo)
                rangeLabel.text = getString(FilterStringIds.priceRangeLabel, rangeSlider.valueFrom.toInt(), rangeSlider.valueTo.toInt())
            }
        }
        // Writes the actual thumb positions back, keeping every other field of the chosen range
        // through copy.
        viewModel.setFilteredRange(productPriceRange.copy(minPrice = rangeSlider.values[0].toInt(), maxPrice = rangeSlider.values[1].toInt()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FilterPriceRangeBinding.bind(inflater.inflate(FilterBrIds.fragmentAroundSearchPriceFilterDialog, container, false)).apply {
            // The view-model binding and the cached views below are what all other methods use, so
            // this must run before onViewCreated.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@AroundSearchPriceFilterDialogFragment.viewModel)
            viewDataBinding = this
            recyclerView = optionList
            rangeSlider = priceSlider
            rangeLabel = rangeText
            closeButton = closeImage
            resetButton = cancelButton
        }.root
    }

    private fun updateTrackColor() {
        // Only runs on API 24 and lower; there, equal thumbs get a separate active-track colour.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            val startThumbValue = rangeSlider.values.getOrNull(0)?.toInt() ?: 0
            val endThumbValue = rangeSlider.values.getOrNull(1)?.toInt() ?: 0
            val colorId = if (startThumbValue == endThumbValue) {
                FilterColorIds.singleValueTrack
            } else {
                FilterColorIds.activeTrack
            }
            // If the colour lookup returns null, the track tint is left unchanged.
            val colorState = ContextCompat.getColorStateList(requireContext(), colorId) ?: return
            rangeSlider.trackActiveTintList = colorState
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter receives the view model, so selecting a list item reaches the view model,
        // which raises the events handled in observeViewModel.
        adapter = ProductPriceRangeAdapter(viewModel, viewLifecycleOwner)
        recyclerView.adapter = adapter

        // Clearing listeners first means a recreated view does not stack duplicate handlers on the
        // slider.
        rangeSlider.clearOnChangeListeners()
        rangeSlider.addOnChangeListener { slider, _, _ ->
            val startThumbValue = slider.values.getOrNull(0)?.toInt() ?: 0
            val endThumbValue = slider.values.getOrNull(1)?.toInt() ?: 0
            // Caps the label's end value at maxPrice: with maxPrice 100000, a thumb at 150000 is
            // shown as 100000.
            val endIndex = if (endThumbValue > maxPrice.toInt()) {
                maxPrice.toInt()
            } else {
                endThumbValue
            }

            // While the label is disabled, after resetSlider, value changes keep the no-range text
            // instead of showing numbers.
            rangeLabel.text = if (rangeLabel.isEnabled) {
                getString(FilterStringIds.priceRangeLabel, startThumbValue, endIndex)
            } else {
                getString(FilterStringIds.noPriceRangeLabel)
            }
            updateTrackColor()
        }

        rangeSlider.clearOnSliderTouchListeners()
        rangeSlider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {}

            // The filter is updated only when the drag ends, not on every change, so the view
            // model sees one value per gesture.
            override fun onStopTrackingTouch(slider: RangeSlider) {
                val startThumbValue = slider.values.getOrNull(0)?.toInt() ?: 0
                val endThumbValue = slider.values.getOrNull(1)?.toInt() ?: 0
                val endIndex = if (endThumbValue > maxPrice.toInt()) {
                    maxPrice.toInt()
                } else {
                    endThumbValue
                }
                // The selected list range provides the category; with nothing selected, a default
                // ProductPriceRange is sent and the thumb values are dropped.
                val newRange = adapter.selectedRange?.copy(minPrice = startThumbValue, maxPrice = endIndex) ?: ProductPriceRange()
                viewModel.setFilteredRange(newRange)
            }
        })

        resetButton.paintFlags = resetButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        closeButton.setOnClickListener {
            // Closing dismisses without setting a fragment result, so the caller's filter stays as
            // it was.
            dismissAllowingStateLoss()
        }
        observeViewModel()
    }
}
