package hair.provider

import com.kakao.beauty.taldanor.ui.photo.picker.item.PickerItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoSelectionViewModelTest {

    private fun image(id: Long) = PickerItem.Image(id, "content://$id", selected = false, selectedOrder = 0)

    @Test
    fun picksAreNumberedInOrderAndCloseUpOnDeselection() {
        val selection = PhotoSelectionViewModel()
        (1L..3L).forEach { selection.toggleItem(image(it)) }
        assertEquals(listOf(1, 2, 3), selection.selectedItems.sortedBy { it.id }.map { it.selectedOrder })

        // Deselecting the second pick moves the third up to 2.
        selection.toggleItem(image(2))
        assertEquals(mapOf(1L to 1, 3L to 2), selection.selectedItems.associate { it.id to it.selectedOrder })
    }

    @Test
    fun theEleventhPickIsRefused() {
        val selection = PhotoSelectionViewModel()
        (1L..10L).forEach { selection.toggleItem(image(it)) }
        selection.toggleItem(image(11))

        assertEquals(10, selection.selectedItems.size)
        assertNotNull(selection.limitEventView.value)
    }
}
