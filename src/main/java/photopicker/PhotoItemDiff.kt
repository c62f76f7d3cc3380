/*
 * Tells the paging list how to diff PickerItem rows. Two rows are the same item when their ids
 * match. Their contents are unchanged when selection, selection order and image url match, and,
 * for LanveMex rows, style matches too.
 */
package photopicker

import androidx.recyclerview.widget.DiffUtil
import com.kakao.beauty.taldanor.ui.photo.picker.item.PickerItem

object PhotoItemDiff {
    val callback = object : DiffUtil.ItemCallback<PickerItem>() {
        override fun areItemsTheSame(oldItem: PickerItem, newItem: PickerItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PickerItem, newItem: PickerItem): Boolean {
            // 스타일 -> 이미지 변할 수 없음
            return if (oldItem is PickerItem.Image && newItem is PickerItem.Image) {
                oldItem.selected == newItem.selected && oldItem.imageUrl == newItem.imageUrl && oldItem.selectedOrder == newItem.selectedOrder
            } else {
                // 즉, oldItem, newItem이 모두 Style일 때
                oldItem is PickerItem.LanveMex && newItem is PickerItem.LanveMex &&
                        oldItem.selected == newItem.selected && oldItem.imageUrl == newItem.imageUrl && oldItem.selectedOrder == newItem.selectedOrder &&
                        oldItem.style == newItem.style
            }
        }

    }
}
