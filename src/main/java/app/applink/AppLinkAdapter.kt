/*
 * Feeds a RecyclerView with MenuBasicInfoItem rows, diffed through AppLinkDiffCallback, and binds
 * each row's menuDetail into a MenuItemViewHolder; every inflated row binding gets the same
 * AppLinkListener as its viewModel.
 */
package app.applink

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.AppLinkItemBinding

class AppLinkAdapter(private val eventListener: AppLinkListener) : ListAdapter<MenuBasicInfoItem, MenuItemViewHolder>(AppLinkDiffCallback) {

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it.menuDetail)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        return LayoutInflater.from(parent.context).let {
            AppLinkItemBinding.inflate(it, parent, false).apply {
                viewModel = this@AppLinkAdapter.eventListener
            }
        }.let {
            MenuItemViewHolder(it)
        }
    }

    override fun getItemId(position: Int): Long {
        // The stable id is the item's hashCode widened to Long, so an equal item keeps its id
        // across list submissions.
        return getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

}
