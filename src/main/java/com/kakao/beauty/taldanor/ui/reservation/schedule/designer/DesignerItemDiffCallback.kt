/*
 * Diff rules for the mixed schedule list, whose items are typed Any. Designer rows match by
 * designer id, and schedule rows match by designer id plus equal schedule state. Content checks
 * use data-class equality.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.designer

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

@SuppressLint("DiffUtilEquals")
object DesignerItemDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is ScheduleListItem.DesignerItem && newItem is ScheduleListItem.DesignerItem) {
            oldItem.designer.id == newItem.designer.id
        } else if (oldItem is ScheduleListItem.ScheduleItem && newItem is ScheduleListItem.ScheduleItem) {
            // Because scheduleInfo is part of identity, a changed schedule counts as a different
            // item rather than a content change.
            oldItem.designerId == newItem.designerId && oldItem.scheduleInfo == newItem.scheduleInfo
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if ((oldItem is ScheduleListItem.DesignerItem && newItem is ScheduleListItem.DesignerItem) ||
                (oldItem is ScheduleListItem.ScheduleItem && newItem is ScheduleListItem.ScheduleItem)) {
            oldItem == newItem
        } else {
            // Only reached for pairs of differing kinds, which areItemsTheSame already rejects, so
            // DiffUtil does not consult this value.
            true
        }
    }

}
