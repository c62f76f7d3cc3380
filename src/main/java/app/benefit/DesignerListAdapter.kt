/*
 * Shows a fully loaded list of designer summaries in a RecyclerView, diffed with
 * DesignerDiffCallback. Every position reports the single keyword-search view type, so
 * onCreateViewHolder inflates a DesignerDetailBinding wired to the event listener.
 * onBindViewHolder then hands the item at that position to the holder's bind.
 */
package app.benefit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding7.DesignerDetailBinding
import app.designer.ui.DesignerViewTypes
import app.model2.DesignerSummary

class DesignerListAdapter(
    private val eventListener: DesignerEventListener
) : ListAdapter<DesignerSummary.DefaultSummary, DesignerViewHolder>(
    DesignerDiffCallback
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesignerViewHolder {
        return when (viewType) {
            DesignerViewTypes.ITEM_COMPONENT_DESIGNER_KEYWORD_SEARCH -> {
                DesignerDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .apply { setViewModel(eventListener) }
                    .run { DesignerViewHolder.DesignerItemHolder(binding = this) }
            }
            else -> {
                // Reached only if getItemViewType returns another type without a matching branch
                // being added here.
                throw IllegalArgumentException("Invalid viewType")
            }
        }
    }

    override fun onBindViewHolder(holderKeywordSearch: DesignerViewHolder, position: Int) {
        when (holderKeywordSearch) {
            is DesignerViewHolder.DesignerItemHolder -> getItem(position)?.let { holderKeywordSearch.bind(it) }
        }
    }

    override fun getItemViewType(position: Int) = DesignerViewTypes.ITEM_COMPONENT_DESIGNER_KEYWORD_SEARCH
}
