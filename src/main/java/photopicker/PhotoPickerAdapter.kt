/*
 * Pages photo picker items into a RecyclerView and lets callers update single rows without a new
 * page. applyChanges finds each item's position by id, sends the item as a payload, and stores it
 * in pendingChanges, which full binds then prefer over the paged item. clearSelection sends
 * unselected copies of every stored item and then empties the map.
 */
package photopicker

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.kakao.beauty.taldanor.ui.photo.picker.item.PickerItem
import photopicker.binding.PhotoPickerItemBinding

class PhotoPickerAdapter(private val eventListener: PhotoPickerListener) :
    PagingDataAdapter<PickerItem, PhotoViewHolder>(PhotoItemDiff.callback) {

    // 위치별로 변경 알림을 보낸 항목
    private val pendingChanges = SparseArray<PickerItem>()

    fun clearSelection() {
        for (index in 0 until pendingChanges.size()) {
            val pos = pendingChanges.keyAt(index)
            val content = pendingChanges.valueAt(index)
            // The result of modify with selected false and order 0 is only sent as a payload and
            // is not stored.
            notifyItemChanged(pos, content.modify(selected = false, selectedOrder = 0))
        }
        pendingChanges.clear()
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        // A stored item wins over the paged one, and a null item binds nothing.
        val item = pendingChanges[position] ?: getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payloads that are not PickerItem are skipped, and each remaining one is bound in
            // turn, so the last one shown wins.
            payloads.mapNotNull { it as? PickerItem }
                .forEach { holder.bind(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder(
            eventListener,
            PhotoPickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun applyChanges(changeItems: List<PickerItem>) {
        changeItems.forEach { item ->
            val index = snapshot().indexOfFirst { it != null && it.id == item.id }
            if (index < 0) return@forEach
            notifyItemChanged(index, item)
            pendingChanges.put(index, item)
        }
    }
}
