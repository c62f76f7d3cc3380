/*
 * Shows tags spaced as a three-span grid and reports selections of enabled tags. A ConcatAdapter
 * puts the tag adapter before a spacer adapter that pads the last row to a multiple of three, with
 * isolated view types and shared stable ids. setTags clears the selection, rebuilds itemMap by
 * tagId and resubmits both lists. The tracker's observer sends selections of enabled tags to the
 * listener, and updateItem resubmits a copy with the new selected flag. The background color comes
 * from the tagBackgroundColor attribute, or else the list_tag_background color resource.
 */
package com.kakao.beauty.hairshop.ui.widget.tag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ConcatAdapter
import com.kakao.beauty.hairshop.ui.common.R
import com.kakao.beauty.hairshop.ui.common.databinding.ViewListTagBinding
import com.kakao.beauty.hairshop.ui.widget.decoration.GridSpacingItemDecoration

class ListTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defAttr: Int = 0
) : LinearLayout(context, attrs, defAttr) {
    private val adapter = TagAdapter()
    private val spacingAdapter = TagSpacingAdapter()
    private val binding = ViewListTagBinding.inflate(LayoutInflater.from(context), this, true)
    private val tracker: SelectionTracker<Long>
    private var itemMap: Map<Int, ListTagItem> = emptyMap()
    private var listener: (Int) -> Unit = { _ -> }

    init {
        val listTagAttrs = context.obtainStyledAttributes(attrs, R.styleable.ListTagView)
        val backgroundColor = listTagAttrs.getColor(
            R.styleable.ListTagView_tagBackgroundColor,
            ContextCompat.getColor(context, R.color.list_tag_background)
        )
        binding.listTagBackground.setBackgroundColor(backgroundColor)
        // The typed array is recycled once the color has been read, as TypedArray requires.
        listTagAttrs.recycle()

        binding.listTagRecyclerView.adapter = ConcatAdapter(
            ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(true)
                .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
                .build(),
            adapter,
            spacingAdapter
        )
        binding.listTagRecyclerView.itemAnimator = null
        binding.listTagRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = 3,
                spacing = binding.listTagRecyclerView.resources.getDimensionPixelSize(R.dimen.list_tag_spacing),
                includeEdge = false
            )
        )
        tracker = TagSelectionTracker.create(binding.listTagRecyclerView).also { selectionTracker ->
            selectionTracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
                override fun onItemStateChanged(key: Long, selected: Boolean) {
                    if (selected) {
                        val item = itemMap[key.toInt()]
                        if (item != null && !item.isDisabled) {
                            // Deselection skips this check, so only enabled tags being selected
                            // reach the listener, while updateItem below runs either way.
                            listener(key.toInt())
                        }
                    }
                    updateItem(key, selected)
                }
            })
        }
    }

    private fun updateItem(key: Long, selected: Boolean) {
        val id = key.toInt()
        itemMap[id]?.let {
            itemMap = itemMap.toMutableMap().apply {
                this[id] = it.copy(isSelected = selected)
            }
            // Insertion order is kept through associateBy and toMutableMap, so the copied tag
            // stays in its original position.
            adapter.submitList(itemMap.values.toList())
        }
    }

    fun setOnTagSelectedListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun setTags(listTags: List<ListTagItem>) {
        // Clearing runs while itemMap still holds the previous tags, so deselect callbacks update
        // those old entries before the map is replaced.
        tracker.clearSelection()
        itemMap = listTags.associateBy { it.tagId }
        adapter.submitList(listTags)
        // 스페이서 추가 (mod 3)
        val rest = listTags.size % 3
        if (rest != 0) {
            val size = listTags.size
            // size..lastSize holds 3 - rest values: 7 tags give rest 1 and the range 7..8, two
            // spacers that fill a third row of nine, while 8 tags give 8..8, one spacer.
            val lastSize = 3 - rest - 1 + size
            spacingAdapter.submitList((size..lastSize).map { })
        } else {
            spacingAdapter.submitList(emptyList())
        }
    }

    fun selectTag(position: Int) {
        // Positions with no tag of that tagId are ignored.
        itemMap[position]?.let { tracker.select(it.selectionKey) }
    }
}
