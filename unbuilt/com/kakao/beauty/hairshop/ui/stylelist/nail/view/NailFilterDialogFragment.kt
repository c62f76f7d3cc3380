/*
 * Presents a full-screen dialog listing nail filters in a grid and reports the position the user
 * selects. Builder.build() copies its values into the fragment's fields, turning each filter into
 * an item keyed by position and flagged selected when it matches the initial position.
 * onViewCreated wires the grid, submits those items and selects the initial position on a
 * selection tracker. Only later selections reach the observer, which stores a copied item with the
 * new flag and calls onSelect with the key as the position. showDialog needs a fragment from
 * build(), because only build assigns dialogFragmentManager.
 */
package com.kakao.beauty.hairshop.ui.stylelist.nail.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.kakao.beauty.hairshop.ui.stylelist.databinding.NailFilterDialogBinding
import com.kakao.beauty.model.taldanor.NailFilter
import com.kakao.beauty.util.LiveDataUtils

/**
 * All state is set by Builder.build() into plain fields, not into arguments, so a recreated
 * dialog closes itself.
 */
class NailFilterDialogFragment : DialogFragment() {

    private lateinit var viewDataBinding: NailFilterDialogBinding
    private lateinit var dialogFragmentManager: FragmentManager
    private var selectedPosition: Int = 0
    private val adapter = NailFilterAdapter()
    private var items = emptyMap<Int, NailFilterItem>()
    private var onSelect: (Int) -> Unit = {}
    /**
     * build() always replaces this default, using the Builder's own default of COLOR instead.
     */
    private var filterType: FilterType = FilterType.SHAPE

    /**
     * spanCount is the number of grid columns used for each filter type.
     */
    enum class FilterType(val spanCount: Int) {
        COLOR(3),
        SHAPE(5)
    }

    private fun createLayoutManager(spanCount: Int): GridLayoutManager {
        return GridLayoutManager(context, spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The first position spans the full row and each later one takes one column;
                    // for example, SHAPE with 11 items puts position 0 alone, then positions 1 to
                    // 5 and 6 to 10 in two rows of five.
                    return if (position == 0) spanCount else 1
                }
            }
        }
    }

    private fun updateSelection(key: Long, selected: Boolean) {
        // Keys with no entry in items are ignored, so nothing is resubmitted for them.
        items[key.toInt()]?.let { item ->
            items = items.toMutableMap().apply {
                put(key.toInt(), item.copy(selected = selected))
            }
            adapter.submitList(items.values.toList())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.apply {
            // requestFeature has to run before the dialog's content is set, which is why it comes
            // first in onCreateView.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The layout is attached to container here, and its root filterDialogLayout is returned as
        // the fragment's view.
        viewDataBinding = NailFilterDialogBinding.inflate(inflater, container, true)
        return viewDataBinding.filterDialogLayout
    }

    override fun onStart() {
        super.onStart()
        // Setting MATCH_PARENT for both width and height makes the dialog window fill the screen.
        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated fragment has none of the Builder values, so it closes instead of showing empty.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        viewDataBinding.filterListRecyclerView.apply {
            layoutManager = createLayoutManager(filterType.spanCount)
            adapter = this@NailFilterDialogFragment.adapter
            (itemAnimator as? SimpleItemAnimator)?.run {
                // A zero change duration lets a resubmitted item with a flipped selected flag
                // redraw at once.
                changeDuration = 0
            }
        }
        adapter.submitList(items.values.toList())
        val selectionTracker =
            NailFilterSelectionHelper.createTracker(viewDataBinding.filterListRecyclerView)
                .apply {
                    // This selection is made before the observer is added, so the initial position
                    // neither calls onSelect nor resubmits; build() has already marked that item
                    // selected.
                    select(selectedPosition.toLong())
                }
        selectionTracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onItemStateChanged(key: Long, selected: Boolean) {
                updateSelection(key, selected)
                // updateSelection runs first, so the adapter holds the new flag before onSelect is
                // called.
                if (selected) onSelect(key.toInt())
            }
        })
    }

    fun showDialog() {
        LiveDataUtils.showFragment(
            dialogFragmentManager,
            this,
            "NailFilterDialogFragment"
        )
    }


    /**
     * Each setter returns the Builder itself, so calls chain and end in build(). Nothing is
     * checked until build runs.
     */
    data class Builder(
        private var fragmentManager: FragmentManager? = null,
        private var items: List<NailFilter> = emptyList(),
        private var filterType: FilterType = FilterType.COLOR,
        private var onSelect: (Int) -> Unit = {},
        private var initSelectFilterPosition: Int = 0,
    ) {
        fun setFragmentManager(fragmentManager: FragmentManager) =
            apply { this.fragmentManager = fragmentManager }

        fun setItems(items: List<NailFilter>) = apply { this.items = items }

        fun setFilterType(filterType: FilterType) = apply { this.filterType = filterType }

        fun setOnSelect(onSelect: (Int) -> Unit) = apply { this.onSelect = onSelect }

        fun setInitSelectFilterPosition(position: Int) =
            apply { this.initSelectFilterPosition = position }

        fun build(): NailFilterDialogFragment {
            return NailFilterDialogFragment().apply {
                // The !! throws a NullPointerException if setFragmentManager was never called.
                dialogFragmentManager = this@Builder.fragmentManager!!
                items = this@Builder.items.mapIndexed { index, filter ->
                    index to NailFilterItem(filter, initSelectFilterPosition == index, index)
                }.toMap()
                filterType = this@Builder.filterType
                onSelect = this@Builder.onSelect
                selectedPosition = this@Builder.initSelectFilterPosition
            }
        }
    }
}
