/*
 * Shows designers for a reservation and keeps at most one highlighted, tracked by adapter
 * position. A row click or selectItem moves the highlight by sending a false payload to the old
 * row and a true payload to the new one, which the payload bind path turns into a rebind with the
 * new checked flag. Only clicks on a row not already selected reach onDesignerSelected.
 */
package reservation.designers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.designer.diff.DesignerDiffCallback
import app.model2.DesignerSummary
import com.kakao.beauty.taldanor.ui.shop.reservation.ReservationLayouts
import com.kakao.beauty.taldanor.ui.shop.reservation.menu.MenuEventListener
import shop.reservation.binding.MenuCardBinding

class DesignerMenuAdapter(
    private val eventListener: MenuEventListener
) : ListAdapter<DesignerSummary.ReservationSummary, DesignerViewHolder>(DesignerDiffCallback) {

    /**
     * Null until the first selection; full binds read it to decide which row is drawn checked.
     */
    private var selectedPosition: Int? = null

    private val itemClickListener = object : ItemClickListener {
        override fun onItemClick(position: Int) {
            // NO_POSITION means the holder is no longer tied to an adapter row, so the click is
            // dropped.
            if (position == RecyclerView.NO_POSITION) return
            val currentSelected = selectedPosition
            if (currentSelected == null || currentSelected != position) {
                applySelection(position)
                // Runs after the highlight update is queued, e.g. with 2 selected, a tap on 5
                // notifies 2 and 5, sets 5, then reports item 5.
                eventListener.onDesignerSelected(getItem(position))
            }
        }
    }

    override fun onBindViewHolder(holder: DesignerViewHolder, position: Int) {
        val isSelected = position == selectedPosition
        getItem(position)?.also { designerItem -> holder.bind(designerItem, isSelected, itemClickListener) }
    }

    override fun onBindViewHolder(holder: DesignerViewHolder, position: Int, payloads: MutableList<Any>) {
        when {
            // No payload means a full rebind, which the base class routes to the two-argument
            // bind.
            payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)
            else -> {
                // Only the first payload is read, and any non-Boolean payload leaves the row
                // untouched.
                val payload = payloads.first()
                when (payload) {
                    is Boolean -> {
                        getItem(position)?.also { designerItem -> holder.bind(designerItem, payload, itemClickListener) }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesignerViewHolder {
        return when (viewType) {
            ReservationLayouts.DESIGNER -> LayoutInflater.from(parent.context)
                .run {
                    MenuCardBinding.inflate(this, parent, false)
                }
                .let(::DesignerViewHolder)

            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun getItemId(position: Int): Long = getItem(position)?.id ?: RecyclerView.NO_ID

    override fun getItemViewType(position: Int): Int = ReservationLayouts.DESIGNER

    /**
     * Matches by equality in currentList and does not call the event listener.
     */
    fun selectItem(selectedItem: DesignerSummary.ReservationSummary) {
        applySelection(currentList.indexOf(selectedItem))
    }

    private fun applySelection(position: Int) {
        val currentSelected = selectedPosition
        if (currentSelected == null || currentSelected != position) {
            updateCheckedItems(selectedPosition, position)
            selectedPosition = position
        }
    }

    private fun updateCheckedItems(uncheckedPosition: Int?, checkedPosition: Int) {
        uncheckedPosition?.also { lastSelected ->
            notifyItemChanged(lastSelected, false)
        }
        notifyItemChanged(checkedPosition, true)
    }

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }
}
