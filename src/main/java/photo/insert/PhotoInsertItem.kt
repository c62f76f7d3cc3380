/*
 * Three row kinds for the photo list; AddItem, being a single object, always equals itself.
 */
package photo.insert

import com.kakao.beauty.util.ImagePath

sealed class PhotoInsertItem {
  data class EmptyItem(
    val photoNumber: Int,
    val maxPhotoNumber: Int,
  ) : PhotoInsertItem()

  data class InsertedItem(
    val imagePath: ImagePath,
  ) : PhotoInsertItem()

  object AddItem : PhotoInsertItem()
}
