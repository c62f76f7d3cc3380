/*
 * Shows style tags as a single-select list. The adapter holds the selected index, binds only
 * Product tags through StyleTagViewHolder, and repaints selection changes with Boolean payloads so
 * that only the old and new rows rebind. Row clicks move the selection before they reach the
 * listener given to setListener.
 */
package app.style.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductBooleanBindingBase
import com.kakao.beauty.model.taldanor.StyleTagV2

class StyleTagAdapter() :
    ListAdapter<StyleTagV2, StyleTagViewHolder>(StyleTagDiffCallback) {

    /**
     * Null means nothing is selected; -1 appears when the chosen item is absent from the list.
     */
    private var selectedPosition: Int? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private var listener: OnItemClickListener? = null
    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        val result = if (item != null) {
            item.hashCode().toLong()
        } else {
            RecyclerView.NO_ID
        }
        return result
    }

    private fun setSelectedPosition(position: Int) {
        if (selectedPosition == position) return

        updateCheckedState(selectedPosition, position)
        selectedPosition = position
    }

    private fun updateCheckedState(
        previousChecked: Int?,
        checkedPosition: Int
    ) {
        // The false and true payloads make the payload path rebind only the check state of the old
        // and new rows.
        previousChecked?.let {
            notifyItemChanged(it, false)
        }
        notifyItemChanged(checkedPosition, true)
    }

    private val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            // A repeat click on the selected row is ignored, so the outside listener hears only
            // changes.
            if (selectedPosition == position) return

            setSelectedPosition(position)
            getItem(position)?.let { listener?.onItemClick(position) }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleTagViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return StyleTagViewHolder(
            ProductBooleanBindingBase.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }


    /**
     * Rows holding tags other than Product are not bound here.
     */
    override fun onBindViewHolder(holder: StyleTagViewHolder, position: Int) {
        val isSelected = position == selectedPosition
        (getItem(position) as? StyleTagV2.Product)?.let {
            holder.bind(it, isSelected, itemClickListener)
        }
    }

    override fun onBindViewHolder(
        holder: StyleTagViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // The last Boolean payload wins, so false then true leaves the row checked; with no
        // payloads a full bind is done.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            (payloads.lastOrNull() as? kotlin.Boolean)?.also { isSelected ->
                (getItem(position) as? StyleTagV2.Product)?.let {
                    holder.bind(it, isSelected, itemClickListener)
                }
            }
        }
    }

    fun submitListWithSelection(
        list: List<StyleTagV2>?,
        selectedItem: StyleTagV2?
    ) {
        val previousPosition = this.selectedPosition
        this.selectedPosition = null
        selectedItem?.also {
            this.selectedPosition = list?.indexOf(it)
        }
        // Runs once the diff is applied; the bounds checks skip -1 and any index past the new end,
        // e.g. a previous 5 with three items repaints only the new row.
        submitList(list) {
            val currentPosition = selectedPosition
            if (previousPosition != currentPosition) {
                previousPosition?.takeIf { it in 0 until itemCount }?.let {
                    notifyItemChanged(it, false)
                }
                currentPosition?.takeIf { it in 0 until itemCount }?.let {
                    notifyItemChanged(it, true)
                }
            }
        }
    }

    fun selectItem(selectedItem: StyleTagV2) {
        // Rebinds every row; an item missing from currentList gives -1, which leaves no row
        // checked.
        this.selectedPosition = this.currentList.indexOf(selectedItem)
        notifyDataSetChanged()
    }
}
