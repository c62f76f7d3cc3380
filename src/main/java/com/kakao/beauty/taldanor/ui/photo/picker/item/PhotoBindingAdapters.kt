/*
 * Data-binding adapters that show a photo tile's selection order text, its selected state, and a
 * background color from PhotoPickerColorIds.
 */
package com.kakao.beauty.taldanor.ui.photo.picker.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerColorIds

@BindingAdapter("selectedOrderPhoto")
fun setSelectedOrder(textView: TextView, selectedOrder: Int?) {
    selectedOrder?.run {
        // A null order leaves the text as it is; an order below 1 shows a single space, so 0 is
        // blank and 3 shows "3".
        textView.text = if (selectedOrder < 1) " " else "$selectedOrder"
    }
}

@BindingAdapter("selectedPhoto")
fun setSelectedPhoto(view: View, selectedPhoto: Boolean?) {
    view.isSelected = selectedPhoto ?: false
}

@BindingAdapter("selectedPhotoColorFileter")
fun setSelectedPhotoColor(imageView: ImageView, selectedPhoto: Boolean?) {
    (selectedPhoto ?: false).run {
        // Null counts as unselected: selected uses secondResId, otherwise firstResId.
        val color = if (this) {
            PhotoPickerColorIds.secondResId
        } else {
            PhotoPickerColorIds.firstResId
        }
        imageView.setBackgroundColor(ContextCompat.getColor(imageView.context, color))
        imageView.isSelected = this
    }
}
