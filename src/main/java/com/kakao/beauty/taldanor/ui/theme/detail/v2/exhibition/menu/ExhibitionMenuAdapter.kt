/*
 * RecyclerView adapter for exhibition menu rows, each row an inflated EmptyLayoutBinding whose
 * holder only flushes pending bindings.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding3.EmptyLayoutBinding

class ExhibitionMenuAdapter : ListAdapter<ExhibitionMenuItem, ExhibitionMenuViewHolder>(ExhibitionMenuItemDiffCallback) {
    init {
        // Stable ids must be enabled before the adapter gets observers, which is why this runs in
        // init.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: ExhibitionMenuViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExhibitionMenuViewHolder {
        return ExhibitionMenuViewHolder(
            EmptyLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the item's hashCode, or -1 when there is no item.
        return getItem(position)?.hashCode()?.toLong() ?: -1L
    }
}
