/*
 * Shows a list of selectable text tabs through an adapter and a selection tracker. setTabs makes
 * one TabItem per string, uses its list index as tabId and keys it in itemMap. Taps and selectTab
 * go through the tracker. Its observer sends selections of enabled tabs to the listener, then
 * updateItem copies the item with the new selected flag, resubmits the list and scrolls a selected
 * tab to the leading edge. Call setTabs first, because ids missing from itemMap are ignored.
 */
package com.kakao.beauty.hairshop.ui.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.LinearLayoutManager
import com.kakao.beauty.hairshop.ui.common.R
import com.kakao.beauty.hairshop.ui.common.databinding.ViewCustomTabBinding
import com.kakao.beauty.hairshop.ui.widget.decoration.CalendarItemSpaceDecoration

class CustomTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val adapter = LanveMexGridAdapter()
    private val binding = ViewCustomTabBinding.inflate(LayoutInflater.from(context), this, true)
    private val tracker: SelectionTracker<Long>
    private var itemMap: Map<Int, TabItem> = emptyMap()
    private var listener: (Int) -> Unit = { _ -> }

    init {
        binding.customTabRecyclerView.adapter = adapter
        // Without an animator, each resubmitted copy is rebound without change animations.
        binding.customTabRecyclerView.itemAnimator = null
        binding.customTabRecyclerView.addItemDecoration(
            CalendarItemSpaceDecoration.create(
                0,
                binding.customTabRecyclerView.resources.getDimensionPixelSize(R.dimen.custom_tab_item_space)
            ),
            0
        )
        tracker = TabSelectionTracker.create(binding.customTabRecyclerView).also { selectionTracker ->
            selectionTracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
                override fun onItemStateChanged(key: Long, selected: Boolean) {
                    if (selected) {
                        val item = itemMap[key.toInt()]
                        // Deselection skips this check, and a selected disabled tab still has its
                        // flag updated below without reaching the listener.
                        if (item != null && !item.isDisabled) {
                            listener(key.toInt())
                        }
                    }
                    updateItem(key, selected)
                }
            })
        }
    }

    private val layoutManager: LinearLayoutManager?
        get() = binding.customTabRecyclerView.layoutManager as? LinearLayoutManager

    private fun updateItem(key: Long, selected: Boolean) {
        val id = key.toInt()
        itemMap[id]?.let {
            // associateBy and toMutableMap keep insertion order, so replacing an existing key
            // leaves the values in tab order for submitList.
            itemMap = itemMap.toMutableMap().apply {
                this[id] = it.copy(isSelected = selected)
            }
            adapter.submitList(itemMap.values.toList())

            if (selected) {
                // The id doubles as the adapter position because setTabs gives each tab its list
                // index.
                layoutManager?.scrollToPositionWithOffset(id, 0)
            }
        }
    }

    fun setOnTabSelectedListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun setTabs(texts: List<String>) {
        val list = texts.mapIndexed { index, s -> TabItem(content = s, isSelected = false, tabId = index) }
        itemMap = list.associateBy { it.tabId }
        adapter.submitList(list)
    }

    fun selectTab(position: Int) {
        itemMap[position]?.let {
            tracker.select(it.selectionKey)
        }
    }
}
