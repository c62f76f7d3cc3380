/*
 * Shows a bottom sheet with two linked scrolling columns, where the first column lists the keys of
 * a map and the second lists the values stored under the chosen key. The Builder copies its
 * settings into the fragment's private fields before the sheet is shown, and onViewCreated reads
 * them to set up the buttons and both lists. Both columns snap to one row, and their selected
 * indices are kept in firstPosition and secondPosition. Picking a new row in the first column
 * replaces the second column's adapter and resets its selection to 0. The positive button reports
 * both indices to its listener and then closes the sheet.
 */
package com.kakao.beauty.taldanor.ui.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding2.SheetLayoutBinding
import res.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kakao.beauty.taldanor.ui.base.BaseBottomSheetDialogFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.adapter.SingleChoiceListAdapter
import com.kakao.beauty.taldanor.ui.widget.scroll.SnapScrollListener
import com.kakao.beauty.taldanor.ui.widget.scroll.attachPagerSnapHelper
import com.kakao.beauty.util.BindingAdapters.setOnSingleClick

class PickerBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment() {

    data class Builder(
        private var items: Map<String, List<String>> = emptyMap(),
        private var firstItemPosition: Int = 0,
        private var secondItemPosition: Int = 0,
        private var positiveButtonLabel: String = "",
        private var negativeButtonLabel: String = "",
        private var positiveButtonListener: SelectionListener? = null,
        private var negativeButtonListener: SelectionListener? = null
    ) {

        /**
         * firstItemPosition indexes the map's keys in iteration order, and secondItemPosition
         * indexes the list stored under that key. Example: with items {"A": [x, y], "B": [z]},
         * positions 1 and 0 select "B" and then z.
         */
        fun setItems(items: Map<String, List<String>>, firstItemPosition: Int, secondItemPosition: Int) = apply {
            this.items = items
            this.firstItemPosition = firstItemPosition
            this.secondItemPosition = secondItemPosition
        }

        fun setPositiveButton(label: String, listener: SelectionListener?) = apply {
            positiveButtonLabel = label
            positiveButtonListener = listener
        }

        fun setNegativeButton(
            label: String,
            listener: SelectionListener? = null
        ) = apply {
            negativeButtonLabel = label
            negativeButtonListener = listener
        }

        /**
         * Values are copied straight into fields rather than a Bundle, so they only reach the
         * fragment instance that this call returns.
         */
        fun build() = PickerBottomSheetDialogFragment()
            .apply {
                items = this@Builder.items
                firstPosition = this@Builder.firstItemPosition
                secondPosition = this@Builder.secondItemPosition
                positiveLabel = this@Builder.positiveButtonLabel
                negativeLabel = this@Builder.negativeButtonLabel
                positiveListener = this@Builder.positiveButtonListener
                negativeListener = this@Builder.negativeButtonListener
            }
    }

    private var items: Map<String, List<String>> = emptyMap()
    private var positiveLabel: String = ""
    private var negativeLabel: String = ""

    private var firstPosition: Int = 0
    private var secondPosition: Int = 0

    private var positiveListener: SelectionListener? = null
    private var negativeListener: SelectionListener? = null

    private lateinit var binding: SheetLayoutBinding
    private lateinit var firstRecyclerView: RecyclerView
    private lateinit var secondRecyclerView: RecyclerView
    private lateinit var positiveButton: Button
    private lateinit var negativeButton: Button

    /**
     * Returns the sheet theme from the resources, which the dialog is created with.
     */
    override fun getTheme(): Int = R.bottomSheetTheme

    /**
     * Opening the sheet expanded and setting skipCollapsed means it never rests half open, and a
     * downward drag closes it instead of collapsing it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            (this as? BottomSheetDialog)?.behavior?.skipCollapsed = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding follows the view lifecycle. The cached views below are only valid between
        // onCreateView and the destruction of the view.
        binding = SheetLayoutBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        firstRecyclerView = binding.pickerFirstRecyclerView
        secondRecyclerView = binding.pickerSecondRecyclerView
        positiveButton = binding.pickerPositiveButton
        negativeButton = binding.pickerNegativeButton
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both labels default to an empty string, so a button stays hidden unless the Builder gave
        // it a non-blank label.
        positiveButton.isVisible = positiveLabel.isNotBlank()
        positiveButton.text = positiveLabel
        positiveButton.setOnSingleClick(::onPositiveClick)

        negativeButton.isVisible = negativeLabel.isNotBlank()
        negativeButton.text = negativeLabel
        negativeButton.setOnSingleClick(::onNegativeClick)

        // With every duration set to zero, the full-range change notifications sent by the refresh
        // methods redraw rows at once instead of animating them.
        firstRecyclerView.itemAnimator?.apply {
            if (this is SimpleItemAnimator) {
                changeDuration = 0
                addDuration = 0
                removeDuration = 0
                moveDuration = 0
            }
        }
        // A tap on a key stores it, scrolls to it, highlights it and rebuilds the value column.
        // The value selection always goes back to 0 there, because the old index may not exist in
        // the new list.
        firstRecyclerView.adapter = SingleChoiceListAdapter().apply {
            setItems(items.keys.toList())
            setListener(object : SingleChoiceListAdapter.PositionListener {
                override fun onPositionClick(position: Int) {
                    firstPosition = position
                    firstRecyclerView.smoothScrollToPosition(position)
                    refreshFirstColumn(position)
                    showSecondColumn(position, 0)
                }
            })
        }
        // Highlighting follows the snap position during the scroll, but the stored index changes
        // only in the state callback below.
        firstRecyclerView.attachPagerSnapHelper(object : SnapScrollListener {
            override fun onSnapPositionChanged(recyclerView: RecyclerView, position: Int) {
                recyclerView?.run { refreshFirstColumn(position) }
            }

            override fun onSnapScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
                position: Int
            ) {
                // The second column is rebuilt only once scrolling has settled
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    firstPosition = position
                    showSecondColumn(position, 0)
                }
            }
        })

        secondRecyclerView.itemAnimator?.apply {
            if (this is SimpleItemAnimator) {
                changeDuration = 0
                addDuration = 0
                removeDuration = 0
                moveDuration = 0
            }
        }
        secondRecyclerView.attachPagerSnapHelper(object : SnapScrollListener {
            override fun onSnapPositionChanged(recyclerView: RecyclerView, position: Int) {
                recyclerView?.run { refreshSecondColumn(position) }
            }

            override fun onSnapScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
                position: Int
            ) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    secondPosition = position
                }
            }
        })

        // This runs before the scroll calls so the second column already holds the right list.
        // Passing secondPosition keeps the Builder's initial value index instead of resetting it
        // to 0.
        showSecondColumn(firstPosition, secondPosition)

        firstRecyclerView.scrollToPosition(firstPosition)
        refreshFirstColumn(firstPosition)

        secondRecyclerView.scrollToPosition(secondPosition)
        refreshSecondColumn(secondPosition)
    }

    /**
     * Reports whatever indices were last stored, whether they came from a tap or an idle snap.
     */
    private fun onPositiveClick(view: View?) {
        positiveListener?.onSelected(firstPosition, secondPosition)
        dismissAllowingStateLoss()
    }

    private fun onNegativeClick(view: View?) {
        dismissAllowingStateLoss()
    }

    /**
     * Every row is notified, not just the old and new ones, so each row rebinds against the
     * adapter's new selected position. An adapter of null gives a count of 0, and nothing is
     * redrawn.
     */
    private fun refreshFirstColumn(position: Int) {
        val itemCount = firstRecyclerView.adapter?.itemCount ?: 0
        (firstRecyclerView.adapter as? SingleChoiceListAdapter)?.apply {
            setSelectedPosition(position)
        }
        firstRecyclerView.adapter?.notifyItemRangeChanged(0, itemCount)
    }

    /**
     * getOrNull gives null for a keyPos beyond the key count, and the column then gets an empty
     * list. Example: keyPos 5 with two keys shows no values. A new adapter is built on each call,
     * so old value rows and their listener are dropped.
     */
    private fun showSecondColumn(keyPos: Int, selectedItemPosition: Int) {
        val key = items.keys.toList().getOrNull(keyPos)
        val adapter = SingleChoiceListAdapter().apply {
            setItems(key?.let { items[it] }.orEmpty())
            setListener(object : SingleChoiceListAdapter.PositionListener {
                override fun onPositionClick(position: Int) {
                    secondRecyclerView.smoothScrollToPosition(position)
                    refreshSecondColumn(position)
                    secondPosition = position
                }
            })
        }
        secondRecyclerView.adapter = adapter
        // This stores the index directly, because a new adapter triggers no snap callback to
        // record it.
        secondPosition = selectedItemPosition
        refreshSecondColumn(selectedItemPosition)
    }

    /**
     * Same full-range refresh as the key column, applied to whatever adapter showSecondColumn last
     * set.
     */
    private fun refreshSecondColumn(position: Int) {
        val itemCount = secondRecyclerView.adapter?.itemCount ?: 0
        (secondRecyclerView.adapter as? SingleChoiceListAdapter)?.apply {
            setSelectedPosition(position)
        }
        secondRecyclerView.adapter?.notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Declared as a fun interface so callers can pass a lambda receiving the key index and the
     * value index.
     */
    fun interface SelectionListener {

        fun onSelected(firstItemPosition: Int, secondItemPosition: Int)
    }
}
