/*
 * Shows shop-license, expand-toggle and refund rows that each expand or collapse when tapped.
 * Expansion is kept in a set of item ids rather than in the views, so onBindViewHolder reapplies
 * it to whichever recycled holder a row lands in. The click listener updates the set and the
 * holder together. Submitting a new list clears all expansion.
 */
package app.shop.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding5.MenuDetailInfoBinding
import app.databinding5.MenuDetailBinding3 as MenuDetailShopLicenseBinding
import app.databinding5.MenuDetailToggleBinding
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailLayouts

class ExpandableItemAdapter : ListAdapter<ListItem, ItemViewHolder>(CampaignComponent) {

    /**
     * Ids, as returned by getItemId, of the rows that are now expanded.
     */
    private val selectedIds = mutableSetOf<Long>()

    init {
        setHasStableIds(true)
    }

    private fun bindClickListener(holder: ItemViewHolder, itemId: Long) {
        holder.itemView.setOnClickListener(View.OnClickListener { view ->
            val parent = holder.itemView.parent
            val adapter = this@ExpandableItemAdapter
            // Ignore clicks while the item view is detached from its parent
            parent as? ViewGroup ?: return@OnClickListener
            // The binding's current state decides the flip, and the set is changed to match so
            // that a later rebind shows the same thing.
            val isExpanded = holder.isExpanded()
            if (isExpanded) {
                adapter.selectedIds.remove(itemId)
            } else {
                adapter.selectedIds.add(itemId)
            }
            holder.setExpanded(isExpanded.not())
        })
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ListItem.ShopLicenseItem -> MenuDetailLayouts.menuDetail
            is ListItem.ExpandToggleItem -> MenuDetailLayouts.menuDetailToggle
            is ListItem.RefundItem -> MenuDetailLayouts.menuDetailInfo
        }
    }

    /**
     * Data-class items hash by content, so an equal item in a later list keeps its id; the single
     * ExpandToggleItem object always gets the same id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.hashCode()?.toLong() ?: -1L
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        when {
            // A branch binds only when holder and item kinds agree; if none does, nothing is
            // bound, but the listener below is still attached.
            holder is ItemViewHolder.ShopLicenseViewHolder && getItem(position) is ListItem.ShopLicenseItem -> {
                holder.bindShopLicense((getItem(position) as ListItem.ShopLicenseItem).shopLicense, isExpanded = selectedIds.contains(getItemId(position)))
            }
            holder is ItemViewHolder.ToggleViewHolder && getItem(position) is ListItem.ExpandToggleItem -> {
                holder.applyExpanded(isExpanded = selectedIds.contains(getItemId(position)))
            }
            holder is ItemViewHolder.RefundViewHolder && getItem(position) is ListItem.RefundItem -> {
                holder.bindRule((getItem(position) as ListItem.RefundItem).rule, isExpanded = selectedIds.contains(getItemId(position)))
            }
        }
        // Attached again on each bind, so the captured id matches the item now shown in this
        // holder.
        bindClickListener(holder = holder, itemId = getItemId(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // viewType is the layout value chosen in getItemViewType, and any other value throws.
        return when (viewType) {
            MenuDetailLayouts.menuDetail -> {
                val binding = MenuDetailShopLicenseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemViewHolder.ShopLicenseViewHolder(binding)
            }
            MenuDetailLayouts.menuDetailToggle -> {
                val binding = MenuDetailToggleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemViewHolder.ToggleViewHolder(binding)
            }
            MenuDetailLayouts.menuDetailInfo -> {
                val binding = MenuDetailInfoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemViewHolder.RefundViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun submitList(list: List<ListItem>?) {
        // Cleared first so every row of the new list starts collapsed, even one whose id was
        // expanded before.
        selectedIds.clear()
        super.submitList(list)
    }
}
