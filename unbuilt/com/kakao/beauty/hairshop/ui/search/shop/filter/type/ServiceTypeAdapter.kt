/*
 * Shows service types as a list in which at most one row is marked selected, tracked by its
 * adapter position. A row click, reported through the callback handed to the holder's bind, stores
 * the new position, rebinds every row so the old mark clears, and passes the clicked item to the
 * event listener.
 */
package com.kakao.beauty.hairshop.ui.search.shop.filter.type

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.kakao.beauty.hairshop.ui.search.shop.databinding.ItemServiceTypeBinding
import com.kakao.beauty.model.taldanor.ServiceType

class ServiceTypeAdapter(
    private val eventListener: ServiceTypeEventListener,
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<ServiceType, ServiceTypeViewHolder>(ServiceTypeDiffCallback.diffCallback) {
    /**
     * Null means nothing is marked; selectServiceType stores -1 for an item not in the list, which
     * matches no row.
     */
    private var selectedPosition: Int? = null

    override fun onBindViewHolder(holder: ServiceTypeViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it, selectedPosition == position) { currentPosition ->
                selectedPosition = currentPosition
                notifyDataSetChanged()
                eventListener.onServiceTypeSelected(getItem(currentPosition))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceTypeViewHolder {
        return ItemServiceTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .apply {
                setEventListener(eventListener)
                lifecycleOwner = this@ServiceTypeAdapter.lifecycleOwner
            }.let(::ServiceTypeViewHolder)
    }

    /**
     * Sets the mark from outside by looking the item up in the current list; it does not notify
     * the listener.
     */
    fun selectServiceType(serviceType: ServiceType) {
        selectedPosition = currentList.indexOf(serviceType)
        notifyDataSetChanged()
    }
}
