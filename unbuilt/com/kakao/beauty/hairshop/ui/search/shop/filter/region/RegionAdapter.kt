/*
 * Shows a list of region strings with at most one row marked as selected, and reports taps to a
 * RegionSelectListener. The selected index lives in selectedPosition. A tap or a call to
 * selectRegion sets it and then rebinds every row, so the old mark is cleared and the new one is
 * drawn.
 */
package com.kakao.beauty.hairshop.ui.search.shop.filter.region

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.kakao.beauty.hairshop.ui.search.shop.databinding.ItemBottomSheetTextBinding

class RegionAdapter(
    private val eventListener: RegionSelectListener,
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<String, RegionViewHolder>(RegionDiffCallback) {

    /**
     * Null until a selection is made. It becomes -1 when selectRegion gets text that is not in the
     * list, and -1 matches no row.
     */
    private var selectedPosition: Int? = null

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it, position == selectedPosition) { i ->
                selectedPosition = i
                // A full rebind is used because two rows change: the one losing the mark and the
                // one gaining it.
                notifyDataSetChanged()
                // The index from the holder callback is used both as the new selection and to look
                // up the region passed to the listener.
                eventListener.onRegionSelected(getItem(i))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder =
        ItemBottomSheetTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .apply {
                this.lifecycleOwner = this@RegionAdapter.lifecycleOwner
            }
            .let(::RegionViewHolder)

    fun selectRegion(text: String) {
        selectedPosition = currentList.indexOf(text)
        notifyDataSetChanged()
    }
}
