/*
 * Shows a flat list of designer summaries in one row layout. Each row's binding gets the adapter's
 * event listener at creation, and the summary at bind time.
 */
package designer.benefit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.designer.ui.DesignerViewTypes
import app.portfolio.DesignerEventListener
import app.databinding7.CategoryBinding
import app.model2.DesignerSummary

class DesignerItemAdapter(
    private val eventListener: DesignerEventListener,
) : ListAdapter<DesignerSummary.SimpleSummary, DesignerItemViewHolder>(DesignerItemDiffCallback) {

    override fun onBindViewHolder(holder: DesignerItemViewHolder, position: Int) {
        // The null check is kept for safety; the holder binds the whole summary object.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesignerItemViewHolder {
        return DesignerItemViewHolder(
            CategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                setPresenter(eventListener)
            }
        )
    }

    /**
     * Every row uses the same constant, so all holders in this adapter are interchangeable when
     * recycled.
     */
    override fun getItemViewType(position: Int): Int {
        return DesignerViewTypes.ITEM
    }
}
