/*
 * Contract for photo picker selection state: LiveData for clear and limit events, refresh state
 * and selection updates, plus calls to toggle, clear and set refreshing.
 */
package hair.provider

import androidx.lifecycle.LiveData
import com.kakao.beauty.taldanor.ui.photo.picker.item.PickerItem
import resources2.Event

interface PhotoSelectionActions {
    val clearEventView: LiveData<Event<Unit>>
    val limitEventView: LiveData<Event<Unit>>
    val refreshStateView: LiveData<Boolean>
    val selectedItemsView: LiveData<List<PickerItem>>
    val selectedItems: List<PickerItem>

    fun setRefreshing(isRefreshing: Boolean)

    fun toggleItem(item: PickerItem)
    fun clearSelection()
}
