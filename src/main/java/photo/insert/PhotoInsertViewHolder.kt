/*
 * Holds each row's data binding. The listener is set once in init, because a holder is reused for
 * many items. bind swaps in the item and then calls executePendingBindings, so the views update at
 * once instead of on the next frame.
 */
package photo.insert

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ProgressItemBinding
import app.databinding2.ReviewCardBinding
import app.databinding2.ReviewTextBinding
import photo.insert.PhotoInsertItem.AddItem
import photo.insert.PhotoInsertItem.EmptyItem
import photo.insert.PhotoInsertItem.InsertedItem

sealed class PhotoInsertViewHolder<T> constructor(
  view: View,
) : RecyclerView.ViewHolder(view) {
  class EmptyItemViewHolder(
    eventListener: EmptyItemEventListener,
    private val binding: ReviewTextBinding,
  ) : PhotoInsertViewHolder<EmptyItem>(binding.root) {
    init {
      binding.clickHandler = eventListener
    }

    fun bind(item: EmptyItem) {
      binding.countInfo = item
      binding.executePendingBindings()
    }
  }

  class InsertedItemViewHolder(
    eventListener: InsertedItemEventListener,
    private val binding: ReviewCardBinding,
  ) : PhotoInsertViewHolder<InsertedItem>(binding.root) {
    init {
      binding.cardHandler = eventListener
    }

    fun bind(item: InsertedItem) {
      binding.photoInfo = item
      binding.executePendingBindings()
    }
  }

  /**
   * The add row has no bind, so it shows only what its layout inflates with.
   */
  class AddItemViewHolder(
    binding: ProgressItemBinding,
  ) : PhotoInsertViewHolder<AddItem>(binding.root)
}
