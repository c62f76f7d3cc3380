/*
 * Binds one photo picker row. The listener is handed to the binding once when the holder is made,
 * and each bind sets the item and runs pending bindings right away.
 */
package photopicker

import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.taldanor.ui.photo.picker.item.PickerItem
import photopicker.binding.PhotoPickerItemBinding

class PhotoViewHolder(
    eventListener: PhotoPickerListener,
    private val binding: PhotoPickerItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.setViewModel(eventListener)
    }

    fun bind(item: PickerItem) {
        binding.setItem(item)
        binding.executePendingBindings()
    }
}
