package com.kakao.beauty.taldanor.ui.component.menu.reservation.internal

import androidx.recyclerview.widget.DiffUtil

/**
 * Option rows are the same item when menu id and option are equal; contents compare the whole item.
 */
object ExtraChargeOptionDiffCallback : DiffUtil.ItemCallback<ExtraChargeOptionItem>() {
    override fun areItemsTheSame(oldItem: ExtraChargeOptionItem, newItem: ExtraChargeOptionItem): Boolean =
        oldItem.menuId == newItem.menuId && oldItem.option == newItem.option

    override fun areContentsTheSame(oldItem: ExtraChargeOptionItem, newItem: ExtraChargeOptionItem): Boolean =
        oldItem == newItem
}
