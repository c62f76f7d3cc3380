package hair.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.ui.photo.picker.item.PickerItem
import resources2.Event

/**
 * Keeps toggled items by id and numbers the selected ones 1, 2, 3… in the order they were picked.
 */
class PhotoSelectionViewModel : PhotoSelectionActions {

    private val refreshState = MutableLiveData<Boolean>()
    override val refreshStateView: LiveData<Boolean> = refreshState

    private val limitEvent = MutableLiveData<Event<Unit>>()
    override val limitEventView: LiveData<Event<Unit>> = limitEvent

    private val changedItemsData = MutableLiveData<List<PickerItem>>()
    override val selectedItemsView: LiveData<List<PickerItem>> = changedItemsData
    /**
     * Derived from the stored map on every read, in the order the items were picked (the map's own order is by id
     * hash). Items never toggled are not included.
     */
    override val selectedItems: List<PickerItem>
        get() = changedItems.values.filter { it.selected }.sortedBy { it.selectedOrder }

    private val clearEvent = MutableLiveData<Event<Unit>>()
    override val clearEventView: LiveData<Event<Unit>> = clearEvent

    /**
     * Also holds deselected items, with order 0, until clearSelection.
     */
    private val changedItems: HashMap<Long, PickerItem> = hashMapOf()

    override fun setRefreshing(isRefreshing: Boolean) {
        refreshState.value = isRefreshing
    }

    override fun toggleItem(item: PickerItem) {
        // The stored copy carries the latest state. The passed item is used only on its first
        // toggle.
        val target = changedItems[item.id] ?: item
        // An empty map gives 0, so the first selection gets order 1.
        val maxOrder = changedItems.values.maxByOrNull { it.selectedOrder }?.selectedOrder ?: 0
        // The order is computed from the state before the toggle: selecting gets max + 1,
        // deselecting gets 0.
        val targetItem = target.modify(selected = target.selected.not(), selectedOrder = if (!target.selected) maxOrder + 1 else 0)

        // At most 10 items may be selected at once.
        if (targetItem.selected && maxOrder >= 10) {
            limitEvent.value = Event.unit()
        } else {
            // With orders 1, 2 and 3, deselecting 2 emits that item at order 0 and the one at 3 at
            // order 2.
            val modifiedItem = listOf(targetItem)
            // On deselection, items ordered after the removed one move up by one.
            val changedRemain = if (targetItem.selected) {
                emptyList()
            } else {
                changedItems
                    .filter { it.value.id != targetItem.id }
                    .filter { it.value.selectedOrder > target.selectedOrder }
                    .map { it.value.modify(selectedOrder = it.value.selectedOrder.dec()) }
            }

            val changedList = modifiedItem + changedRemain
            changedList.forEach { changedItems[it.id] = it }
            changedItemsData.value = changedList
        }
    }

    override fun clearSelection() {
        // Does not post to selectedItemsView. Observers learn of the reset only through
        // clearEvent.
        changedItems.clear()
        clearEvent.value = Event.unit()
    }

    companion object
}
