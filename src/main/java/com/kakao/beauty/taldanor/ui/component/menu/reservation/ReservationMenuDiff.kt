package com.kakao.beauty.taldanor.ui.component.menu.reservation

import androidx.recyclerview.widget.DiffUtil
import app.model2.MenuEntry2

/**
 * Menu rows are the same item when their ids match; contents compare the whole entry.
 */
object ReservationMenuDiff {
    val itemCallback = object : DiffUtil.ItemCallback<MenuEntry2>() {
        override fun areItemsTheSame(oldItem: MenuEntry2, newItem: MenuEntry2): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MenuEntry2, newItem: MenuEntry2): Boolean =
            oldItem == newItem
    }
}
