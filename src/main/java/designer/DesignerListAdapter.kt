/*
 * Shows designer rows in a RecyclerView. Each DesignerItem maps to a view type, and that view type
 * picks the binding to inflate. Only Contents rows are bound with their detail. Row clicks reach
 * the given DesignerEventListener through the detail item binding.
 */
package designer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerLayoutKeys
import app.databinding4.ContainerBinding
import app.databinding4.DesignerDetailItemBinding

/**
 * 디자이너 목록 표시하는 Adapter
 */
class DesignerListAdapter(private val eventListener: DesignerEventListener) :
    ListAdapter<DesignerItem, DesignerViewHolder>(DesignerItemDiffCallback) {
    // id 추적하기 위해
    // getItemId를 override 해야 한다
    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: DesignerViewHolder, position: Int) {
        if (holder is DesignerViewHolder.DetailViewHolder) {
            // Header rows, and any item that is not Contents, bind nothing.
            val content = getItem(position) as? DesignerItem.Contents ?: return
            holder.bind(content.getDetail())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesignerViewHolder {
        return when (viewType) {
            DesignerLayoutKeys.container -> DesignerViewHolder.HeaderViewHolder(
                ContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            DesignerLayoutKeys.designerDetailItem -> DesignerViewHolder.DetailViewHolder(
                DesignerDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    // The listener is set once when each holder is created, not on every bind.
                    setListener(this@DesignerListAdapter.eventListener)
                }
            )
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is the item's hashCode, so Contents rows with equal details get the same id, and
        // Header uses the object's own hash. The id falls back to -1 if no item comes back.
        return getItem(position)?.hashCode()?.toLong() ?: -1
    }

    override fun getItemViewType(position: Int): Int {
        // No else branch is needed because DesignerItem is sealed and both subclasses are covered.
        return when (getItem(position)) {
            is DesignerItem.Header -> DesignerLayoutKeys.container
            is DesignerItem.Contents -> DesignerLayoutKeys.designerDetailItem
        }
    }
}
