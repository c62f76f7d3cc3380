/*
 * Shows a single row of hair-length choices and reports the one the user picks. bindHairLengths
 * fills an index-keyed map of items and hands its values to the adapter, and the selection
 * tracker's Long keys are those same indexes. When the tracker marks a key selected, the observer
 * passes the matching item to the registered callback. It then replaces that entry with a copy
 * carrying the new selected flag and resubmits the list. bindHairLengths must run before any
 * selection, because items is lateinit.
 */
package com.kakao.beauty.hairshop.ui.stylelist.hair.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.GridLayoutManager
import com.kakao.beauty.hairshop.ui.stylelist.StyleTagLabels
import com.kakao.beauty.hairshop.ui.stylelist.databinding.SelectHairLengthBinding
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.HairLengthItem

class SelectHairLengthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewDataBinding =
        SelectHairLengthBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = HairLengthAdapter()
    private lateinit var items: Map<Int, HairLengthItem>
    private lateinit var selectionTracker: SelectionTracker<Long>
    private var onSelectedHairLength: (HairLengthItem) -> Unit = {}

    init {
        viewDataBinding.selectHairLengthRecyclerView.apply {
            adapter = this@SelectHairLengthView.adapter
            // With no item animator, a resubmitted copy whose selected flag changed is redrawn
            // without a change animation.
            itemAnimator = null
        }
        selectionTracker =
            HairLengthSelectionHelper.createTracker(viewDataBinding.selectHairLengthRecyclerView)
                .apply {
                    addObserver(object : SelectionTracker.SelectionObserver<Long>() {
                        override fun onItemStateChanged(key: Long, selected: Boolean) {
                            if (selected) {
                                // The callback gets the item before updateSelection stores the
                                // copy, so it still carries its previous selected flag; getValue
                                // throws if the key has no entry in items.
                                onSelectedHairLength(items.getValue(key.toInt()))
                            }
                            updateSelection(key, selected)
                        }
                    })
                }
    }

    private fun updateSelection(key: Long, selected: Boolean) {
        // toMutableMap keeps insertion order, so the values list handed to the adapter stays in
        // index order.
        items = items.toMutableMap().apply {
            val item = items.getValue(key.toInt())
            put(key.toInt(), item.copy(selected = selected))
        }
        adapter.submitList(items.values.toList())
    }

    fun setOnSelectedHairLength(onSelectedHairLength: (HairLengthItem) -> Unit) {
        this.onSelectedHairLength = onSelectedHairLength
    }

    /**
     * @return null if no item matches hairLength, otherwise the result of selecting it
     */
    fun selectHairLength(hairLength: HairLength): Boolean? {
        // Matching by name relies on values being in index order, so the position found is also
        // the tracker key; for example, the third bound length gives index 2 and selects key 2.
        val index = items.values.indexOfFirst { it.name == hairLength.name }
        return if (index >= 0) {
            selectionTracker.select(index.toLong())
        } else null
    }

    fun bindHairLengths(hairLengths: List<HairLength>, gender: Gender) {
        // The span count equals the number of lengths, so every item sits in one row; for example,
        // four lengths give four columns.
        viewDataBinding.selectHairLengthRecyclerView.layoutManager =
            GridLayoutManager(context, hairLengths.size)
        items = hairLengths.mapIndexed { index, hairLength ->
            index to StyleTagLabels.createHairLengthItem(hairLength, gender, context)
        }.toMap()
        adapter.submitList(items.values.toList())
    }
}
