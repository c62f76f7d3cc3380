/*
 * Callbacks for selecting and deselecting a photo picker item.
 */
package photopicker

import com.kakao.beauty.taldanor.ui.photo.picker.item.PickerItem

interface PhotoPickerListener {
    fun onPhotoSelected(item: PickerItem)
    fun onPhotoDeselected(item: PickerItem)
}
