package com.kakao.beauty.taldanor.ui.photo.picker.item

import com.kakao.beauty.model.designer.Style

sealed class PickerItem {
    abstract val id: Long
    abstract val imageUrl: String
    abstract val selected: Boolean
    abstract val selectedOrder: Int

    /**
     * Defaults keep the current values. The copy keeps the concrete subtype, so LanveMex keeps
     * its style. A new subclass must be added to this when.
     */
    fun modify(
        selected: Boolean = this.selected,
        selectedOrder: Int = this.selectedOrder
    ): PickerItem = when (this) {
        is Image -> copy(
            selected = selected,
            selectedOrder = selectedOrder
        )
        is LanveMex -> copy(
            selected = selected,
            selectedOrder = selectedOrder
        )
    }

    data class Image(
        override val id: Long,
        override val imageUrl: String,
        override val selected: Boolean,
        override val selectedOrder: Int
    ): PickerItem()

    data class LanveMex(
        override val id: Long,
        override val imageUrl: String,
        override val selected: Boolean,
        override val selectedOrder: Int,
        val style: Style
    ): PickerItem()
}
