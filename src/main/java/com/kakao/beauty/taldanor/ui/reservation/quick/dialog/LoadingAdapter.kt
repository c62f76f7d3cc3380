/*
 * Lists LoadingItem entries as header-layout rows with stable ids. Binding only flushes pending
 * data bindings, since no item data is set on the layout.
 */
package com.kakao.beauty.taldanor.ui.reservation.quick.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.reservation.binding.ReservationHeaderBinding

class LoadingAdapter :
    ListAdapter<LoadingItem, LoadingViewHolder>(LoadingItemDiffCallback) {

    init {
        // Set in init, before any observer attaches.
        this.setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: LoadingViewHolder, position: Int) {
        getItem(position)?.also {
            holder.executeBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadingViewHolder {
        return LoadingViewHolder(
            ReservationHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemId(position: Int): Long {
        // The id is the item's hash code, or NO_ID when getItem gives null.
        return getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }
}
