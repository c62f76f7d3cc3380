package com.kakao.beauty.taldanor.ui.photo.picker.item

import com.kakao.beauty.model.ImageItem
import com.kakao.beauty.model.ImageItems

/**
 * List order is kept.
 */
fun List<PickerItem>.toImageItems() = ImageItems(items = map { pickerItem -> pickerItem.toImageItem() })

/**
 * Only imageUrl and id carry over, and a LanveMex's style is dropped.
 */
private fun PickerItem.toImageItem(): ImageItem = ImageItem(imageUrl, id)
