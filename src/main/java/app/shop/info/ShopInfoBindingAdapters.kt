/*
 * Fills an image list from urls through a private ListAdapter, whose info field is shared by every
 * row it binds.
 */
package app.shop.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ShopReviewStatBinding
import shopinfo.ShopInfoItem

/**
 * The shop detail header's image row: one image page per thumbnail url; a tap reports the page's position to the
 * header's [ShopInfoItem].
 */
object ShopInfoBindingAdapters {

    @JvmStatic
    fun bindShopInfoItems(recyclerView: RecyclerView, imageUrls: List<String>?, info: ShopInfoItem?) {
        // An adapter of another type, or none, is replaced by a new ShopImageAdapter; an existing
        // one is reused so its rows carry over.
        val adapter = recyclerView.adapter as? ShopImageAdapter ?: ShopImageAdapter().also { recyclerView.adapter = it }
        adapter.info = info
        // A null list becomes empty. The diff compares url strings only, so a new info alone would
        // change no row; notifying every row after the commit rebinds them all with it.
        adapter.submitList(imageUrls.orEmpty()) { adapter.notifyItemRangeChanged(0, adapter.itemCount) }
    }

    private class ShopImageAdapter : ListAdapter<String, ShopImageAdapter.Holder>(Diff) {
        var info: ShopInfoItem? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ShopReviewStatBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.setStatText(getItem(position))
            holder.binding.setStatCount(position)
            holder.binding.setInfo(info)
            // Applies the bindings now rather than on the next frame, so the row is complete
            // before it is laid out.
            holder.binding.executePendingBindings()
        }

        class Holder(val binding: ShopReviewStatBinding) : RecyclerView.ViewHolder(binding.root)

        object Diff : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
