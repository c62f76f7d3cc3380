package com.kakao.beauty.taldanor.ui.reservation.quick.dialog

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows match by designer id and differ only in their checked state; a change hands the adapter
 * the new row as its payload.
 */
object CheckedDesignerDiffCallback : DiffUtil.ItemCallback<CheckedDesigner>() {
    override fun areItemsTheSame(oldItem: CheckedDesigner, newItem: CheckedDesigner): Boolean =
        oldItem.designer.id == newItem.designer.id

    override fun areContentsTheSame(oldItem: CheckedDesigner, newItem: CheckedDesigner): Boolean =
        oldItem.hasSameCheckedState(newItem)

    override fun getChangePayload(oldItem: CheckedDesigner, newItem: CheckedDesigner): Any = newItem
}
