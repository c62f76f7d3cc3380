/*
 * Drives the selection that PhotoSelectionFactory creates through toggleItem. It reads the picked
 * photos, the partial update the selection emits and its limit event.
 */
package hair.provider

import com.kakao.beauty.taldanor.ui.photo.picker.item.PickerItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Picked photos are numbered in pick order; a deselection closes the gap; at most 10 are picked. */
@RunWith(RobolectricTestRunner::class)
class PhotoSelectionViewModelTest {

    /**
     * Every photo starts unselected with order 0, and toggleItem assigns the order as photos are
     * picked.
     */
    private fun photo(id: Long) = PickerItem.Image(id, "content://$id", selected = false, selectedOrder = 0)

    @Test
    fun deselectingRenumbersLaterPicksAndTheEleventhPickIsRefused() {
        val selection = PhotoSelectionFactory().create()
        (1L..3L).forEach { selection.toggleItem(photo(it)) }
        assertEquals(listOf(1, 2, 3), selection.selectedItems.sortedBy { it.id }.map { it.selectedOrder })

        // Toggling an already-picked photo deselects it. With 1, 2 and 3 picked, removing 2 gives
        // photo 2 order 0 and moves photo 3 from order 3 to 2, while photo 1 keeps order 1.
        selection.toggleItem(photo(2))
        // Only the deselected photo and the ones picked after it are emitted.
        assertEquals(listOf(2L to 0, 3L to 2), selection.selectedItemsView.value!!.map { it.id to it.selectedOrder })
        assertEquals(listOf(1L to 1, 3L to 2), selection.selectedItems.sortedBy { it.id }.map { it.id to it.selectedOrder })

        (4L..11L).forEach { selection.toggleItem(photo(it)) }
        // Eight more picks on top of the two left bring the count to 10, and no limit event has
        // fired yet. The twelfth photo is then refused: the count stays 10 and the limit event is
        // set.
        assertEquals(10, selection.selectedItems.size)
        assertNull(selection.limitEventView.value)
        selection.toggleItem(photo(12))
        assertEquals(10, selection.selectedItems.size)
        assertNotNull(selection.limitEventView.value)
    }
}
