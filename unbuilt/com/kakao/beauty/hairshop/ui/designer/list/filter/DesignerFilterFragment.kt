/*
 * Shows a bottom sheet that lists designer filter items and reports selection changes back to the
 * caller. The companion factory sets the fragment manager, the items and the callback, then shows
 * the fragment. Once the view exists, onViewCreated builds the adapter and the selection tracker,
 * then hands the stored items to setFilterItems. From then on, each selection change rebuilds an
 * id-to-item map and resubmits it to the adapter. A selection refresh closes the sheet.
 */
package com.kakao.beauty.hairshop.ui.designer.list.filter

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.selection.SelectionTracker
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kakao.beauty.hairshop.ui.base.BaseBottomSheetDialogFragment
import com.kakao.beauty.hairshop.ui.designer.list.databinding.FragmentDesignerFilterBinding
import com.kakao.beauty.util.showDialogFragment

class DesignerFilterFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set only by the factory, so show() must not be called on an instance built any other way.
     */
    private lateinit var dialogFragmentManager: FragmentManager
    private lateinit var viewDataBinding: FragmentDesignerFilterBinding
    private lateinit var designerFilterAdapter: DesignerFilterAdapter
    private lateinit var selectionTracker: SelectionTracker<Long>

    private var designerFilterItems: List<DesignerFilterItem> = emptyList()
    /**
     * Built with toMap and copied with toMutableMap, so insertion order is kept and values come
     * out in list order.
     */
    private var designersById: Map<Long, DesignerFilterItem> = emptyMap()
    private var onSelectedDesigner: (List<DesignerFilterItem>) -> Unit = {}
    private var selectionObserver: SelectionTracker.SelectionObserver<Long>? = null

    /**
     * Replaces the entry for an existing key, so the item keeps its position. For example, keys 0,
     * 1, 2 with a change on key 1 still give the order 0, 1, 2. Unknown ids are ignored, and in
     * that case nothing is resubmitted.
     */
    private fun updateDesignerSelection(designerId: Long, isSelected: Boolean) {
        designersById[designerId]?.let {
            designersById = designersById.toMutableMap().apply {
                this[designerId] = it.copy(isSelected = isSelected)
            }
            designerFilterAdapter.submitList(designersById.values.toList())
        }
    }

    /**
     * For example, items A, B and C get keys 0, 1 and 2, which are the same long ids the selection
     * tracker reports.
     */
    private fun setFilterItems(filterItems: List<DesignerFilterItem>) {
        // items are keyed by their position in the list
        designersById = filterItems.mapIndexed { index, item -> index.toLong() to item }.toMap()
        designerFilterAdapter.submitList(filterItems)
        // Only the first pre-selected item is selected in the tracker. For items A, B(selected)
        // and C(selected), only key 1 is selected.
        val index = filterItems.indexOfFirst { it.isSelected }
        if (index >= 0) {
            selectionTracker.select(index.toLong())
        }
        // The observer is added after the initial select, so restoring the preselection neither
        // calls the callback nor rewrites the map.
        registerSelectionObserver()
    }

    private fun registerSelectionObserver() {
        // The null check means the observer is created and added at most once per fragment
        // instance.
        if (selectionObserver == null) {
            selectionObserver = object: SelectionTracker.SelectionObserver<Long>() {
                override fun onItemStateChanged(key: Long, selected: Boolean) {
                    onItemSelected(key, selected)
                }

                override fun onSelectionRefresh() {
                    dismiss()
                }

                private fun onItemSelected(key: Long, selected: Boolean) {
                    updateDesignerSelection(key, selected)
                    if (selected) {
                        // The callback receives every item, selected or not, each carrying its
                        // current isSelected flag, and not just the one that changed. Deselection
                        // updates the list without calling it.
                        onSelectedDesigner(designersById.values.toList())
                    }
                }
            }.also {
                selectionTracker.addObserver(it)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(ExpandOnShowListener)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDesignerFilterBinding.inflate(inflater, container, false).also {
            viewDataBinding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        designerFilterAdapter = DesignerFilterAdapter().also {
            viewDataBinding.recyclerView.adapter = it
        }
        selectionTracker = SelectionTrackers.create(viewDataBinding.recyclerView)

        viewDataBinding.closeButton.setOnClickListener {
            dismiss()
        }
        setFilterItems(designerFilterItems)
    }

    /**
     * Returns this fragment whatever showDialogFragment returns, so the factory can hand the
     * instance back.
     */
    fun show(): DesignerFilterFragment = showDialogFragment(dialogFragmentManager, this, "DesignerFilterFragment").run { this@DesignerFilterFragment }

    // expands the bottom sheet fully once the dialog is shown
    private object ExpandOnShowListener : DialogInterface.OnShowListener {
        /**
         * The cast throws if the dialog is not a BottomSheetDialog. If the design_bottom_sheet
         * container is not found, the sheet keeps its default state.
         */
        override fun onShow(di: DialogInterface) {
            (di as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { sheet ->
                BottomSheetBehavior.from(sheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    companion object Factory {
        /**
         * The callback and the items are stored before show(), so they are already in place when
         * onViewCreated reads them.
         */
        fun showDesignerFilter(
            fragmentManager: FragmentManager,
            designerFilterItems: List<DesignerFilterItem>,
            onSelectedDesigner: (List<DesignerFilterItem>) -> Unit
        ): DesignerFilterFragment {
            return DesignerFilterFragment().apply {
                dialogFragmentManager = fragmentManager
                this.designerFilterItems = designerFilterItems
                this.onSelectedDesigner = onSelectedDesigner
            }.show()
        }
    }
}
