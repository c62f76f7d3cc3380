/*
 * Shows notices in a ListAdapter diffed by CampaignComponent, using one of four row layouts chosen
 * by the notice's subtype. getItemViewType maps the subtype to a layout id, and onCreateViewHolder
 * inflates that binding and hands it the shared listener. A partial update whose payload is a
 * notice stores it as a per-position override that later binds prefer. submitList discards all
 * overrides.
 */
package app.model

import app.resourceids.LayoutIds

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.item.ItemBinding
import app.databinding.item.ItemCardBinding
import app.databinding.item.ItemSmallBinding
import app.databinding.item.ProductListBinding
import app.model2.AppNotice

/**
 * 알림 메시지의 type을 기준으로 RecyclerView에 표시할 ViewHolder를 선택합니다.
 */
class NotificationMessageAdapter(private val eventListener: NotificationEventListener) : ListAdapter<AppNotice, NotificationViewHolder>(CampaignComponent) {

    /**
     * Overrides keyed by adapter position. A stored notice is bound instead of the list item at
     * that position.
     */
    private val messageByPosition = SparseArray<AppNotice>()

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val message = messageByPosition.get(position) ?: getItem(position)
        message?.let { holder.bind(it) }
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int, payloads: MutableList<Any>) {
        // Without payloads the base method falls through to the two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only a first payload that is an AppNotice is used. It is stored so that later full
            // binds keep it, and any other payload changes nothing.
            payloads.first().let { it as? AppNotice }?.let { message ->
                putMessage(position, message)
                holder.bind(message)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        // Each view type is a layout id returned by getItemViewType. The product-list binding
        // takes the listener as handler, and the others take it as item.
        return when (viewType) {
            LayoutIds.ITEM_SMALL_BINDING -> {
                ItemSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    it.item = eventListener
                    NotificationViewHolder.TextMessageViewHolder(it)
                }
            }
            LayoutIds.ITEM_BINDING -> {
                ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    it.item = eventListener
                    NotificationViewHolder.ImageMessageViewHolder(it)
                }
            }
            LayoutIds.ITEM_CARD_BINDING -> {
                ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    it.item = eventListener
                    NotificationViewHolder.FileMessageViewHolder(it)
                }
            }
            LayoutIds.productList -> {
                ProductListBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    it.handler = eventListener
                    NotificationViewHolder.NoticeMessageViewHolder(it)
                }
            }
            else -> {
                throw IllegalArgumentException("Invalid viewType")
            }
        }
    }

    fun putMessage(position: Int, message: AppNotice) {
        messageByPosition.put(position, message)
    }

    override fun getItemId(position: Int): Long {
        // The hash code of the notice's id widened to Long, e.g. a hash code of 42 gives 42L.
        // NO_ID is returned when the chain yields null.
        return getItem(position)?.id?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AppNotice.DefaultNotice -> LayoutIds.ITEM_SMALL_BINDING
            is AppNotice.ButtonNotice -> LayoutIds.ITEM_BINDING
            is AppNotice.ImageNotice -> LayoutIds.ITEM_CARD_BINDING
            is AppNotice.ImageListNotice -> LayoutIds.productList
        }
    }

    override fun submitList(list: MutableList<AppNotice>?) {
        // Overrides refer to positions in the old list, so they are cleared before the new list is
        // diffed.
        messageByPosition.clear()
        super.submitList(list)
    }

}
