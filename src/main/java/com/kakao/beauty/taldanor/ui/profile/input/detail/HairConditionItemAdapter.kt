/*
 * Single-choice list of one group's codes. A view holder reports a tap by its position. The
 * adapter toggles selectedPosition, rebinds every row so only the selected one is checked, and
 * passes the group and the picked code, or null, to the listener.
 */
package com.kakao.beauty.taldanor.ui.profile.input.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding8.StatusBinding
import app.model2.ProfileCode
import com.kakao.beauty.model.taldanor.ProfileCodes

internal class HairConditionItemAdapter(
    private val eventListener: HairConditionEventListener,
    private val group: ProfileCodes.Group
) : RecyclerView.Adapter<HairConditionViewHolder>() {
    /**
     * Index into items, or null when nothing is picked.
     */
    private var selectedPosition: Int? = null

    /**
     * Set from outside; assigning it does not notify, so the caller must trigger a reload.
     */
    var items: List<ProfileCode> = listOf()

    private fun findSelectedItem(): ProfileCode? {
        // getOrNull returns null for an index outside items, such as -1 or one past a shortened
        // list.
        return selectedPosition?.let { items.getOrNull(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HairConditionViewHolder {
        return HairConditionViewHolder(StatusBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: HairConditionViewHolder, position: Int) {
        items.getOrNull(position)?.let { item ->
            holder.bind(item, position == selectedPosition) { index ->
                // Tapping the selected item again clears the selection
                selectedPosition = if (selectedPosition == index) null else index
                // Every row is rebound so the previously checked row unchecks. If 2 was selected,
                // tapping 4 selects 4 and rebinds rows 0 to size-1.
                notifyItemRangeChanged(0, items.size)

                eventListener.onConditionSelected(group, findSelectedItem())
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
