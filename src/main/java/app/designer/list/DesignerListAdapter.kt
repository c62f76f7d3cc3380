/*
 * RecyclerView adapter for designer cards. Items are diffed through DesignerDiffCallback, and each
 * card gets one view holder that binds via data binding. The event listener is set as each
 * binding's presenter, so card taps reach it.
 */
package app.designer.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding7.CardItemBinding
import app.designer.diff.DesignerDiffCallback
import app.designer.ui.DesignerViewTypes
import app.model2.DesignerSummary

class DesignerListAdapter constructor(
        private val eventListener: DesignerEventListener
) : ListAdapter<DesignerSummary.ReservationSummary, DesignerViewHolder>(DesignerDiffCallback) {

    init {
        // Stable ids come from each item's id, which lets RecyclerView keep item views matched to
        // items across list updates.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position)?.id ?: -1
    }

    override fun onBindViewHolder(holder: DesignerViewHolder, position: Int) {
        getItem(position)?.also { holder.bind(it) }
    }

    override fun getItemViewType(position: Int): Int {
        return DesignerViewTypes.designerItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesignerViewHolder {
        return if (viewType == DesignerViewTypes.designerItem) {
            DesignerViewHolder(
                    CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        .apply { presenter = eventListener }
            )
        } else {
            // Only the single designer view type is expected, because getItemViewType returns
            // nothing else.
            throw IllegalArgumentException("Invalid viewType")
        }
    }

}
