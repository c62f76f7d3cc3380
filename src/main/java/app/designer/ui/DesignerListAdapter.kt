/*
 * Shows Designer items in a RecyclerView, one row layout per item. onCreateViewHolder inflates
 * DesignerItemBinding and gives it the shared DesignerListener as presenter. onBindViewHolder
 * pushes the Designer at a position into its holder. Stable ids let RecyclerView track rows by
 * Designer.id across list updates.
 */
package app.designer.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.DesignerItemBinding
import com.kakao.beauty.model.taldanor.Designer

class DesignerListAdapter(
    private val eventListener: DesignerListener
) : ListAdapter<Designer, DesignerViewHolder>(DesignerDiffCallback) {

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Stable ids are enabled in init and rely on this method, so a row's id is the designer's
        // own id rather than its position.
        return getItem(position)?.id ?: RecyclerView.NO_ID
    }

    override fun onBindViewHolder(holder: DesignerViewHolder, position: Int) {
        with(holder) {
            when (this) {
                is DesignerViewHolder.BoundDesignerViewHolder -> {
                    getItem(position)?.let { item -> bind(item) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesignerViewHolder {
        return when (viewType) {
            // Only DESIGNER_ITEM, the single value getItemViewType returns, is handled; any other
            // viewType throws IllegalArgumentException.
            DesignerViewTypes.DESIGNER_ITEM -> {
                DesignerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
                    setPresenter(eventListener)
                    DesignerViewHolder.BoundDesignerViewHolder(this)
                }
            }
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return DesignerViewTypes.DESIGNER_ITEM
    }
}
