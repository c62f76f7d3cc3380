/*
 * Shows PhotoInsertItem rows in a RecyclerView, with one view type per item subclass.
 * getItemViewType maps each item to a layout id, and onCreateViewHolder inflates the matching
 * binding and holder for that id. onBindViewHolder then casts the holder back and binds the item.
 * The two listeners go into holders when they are created, not when they are bound.
 */
package photo.insert

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ProgressItemBinding
import app.databinding2.ReviewCardBinding
import app.databinding2.ReviewTextBinding
import app.resourceids.LayoutIds
import com.kakao.beauty.util.throwInvalidViewType
import photo.insert.PhotoInsertItem.AddItem
import photo.insert.PhotoInsertItem.EmptyItem
import photo.insert.PhotoInsertItem.InsertedItem
import photo.insert.PhotoInsertViewHolder.AddItemViewHolder
import photo.insert.PhotoInsertViewHolder.EmptyItemViewHolder
import photo.insert.PhotoInsertViewHolder.InsertedItemViewHolder

class PhotoInsertAdapter(
  private val emptyItemEventListener: EmptyItemEventListener,
  private val insertedItemEventListener: InsertedItemEventListener,
) : ListAdapter<PhotoInsertItem, RecyclerView.ViewHolder>(diffCallback) {
  /**
   * The when is exhaustive over the sealed class, so adding a subclass forces a new branch here;
   * the returned id is the viewType that onCreateViewHolder receives.
   */
  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)
    return when (item) {
      is EmptyItem -> LayoutIds.EMPTY_ITEM
      is InsertedItem -> LayoutIds.INSERTED_ITEM
      is AddItem -> LayoutIds.ADD_ITEM
    }
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
  ) {
    val item = getItem(position)
    // The casts hold only because onCreateViewHolder built this holder from the same view type; if
    // the two mappings drift apart, the cast throws ClassCastException.
    when (item) {
      is EmptyItem -> (holder as EmptyItemViewHolder).bind(item)
      is InsertedItem -> (holder as InsertedItemViewHolder).bind(item)
      is AddItem -> {
        // 컴파일 오류 막기 위한 dummy.
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): RecyclerView.ViewHolder {
    // Any viewType other than the three layout ids falls through to throwInvalidViewType.
    when (viewType) {
      LayoutIds.EMPTY_ITEM -> {
        val binding = ReviewTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmptyItemViewHolder(emptyItemEventListener, binding)
      }
      LayoutIds.INSERTED_ITEM -> {
        val binding = ReviewCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InsertedItemViewHolder(insertedItemEventListener, binding)
      }
      LayoutIds.ADD_ITEM -> {
        val binding = ProgressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddItemViewHolder(binding)
      }
      else -> throwInvalidViewType()
    }
  }

  companion object {
    /**
     * Both callbacks use full equality, so a changed field counts as a different item:
     * EmptyItem(1, 5) becoming EmptyItem(2, 5) is diffed as a removal plus an insertion, not an
     * update.
     */
    private val diffCallback =
      object : DiffUtil.ItemCallback<PhotoInsertItem>() {
        override fun areItemsTheSame(
          oldItem: PhotoInsertItem,
          newItem: PhotoInsertItem,
        ) = oldItem == newItem

        override fun areContentsTheSame(
          oldItem: PhotoInsertItem,
          newItem: PhotoInsertItem,
        ): Boolean {
          return oldItem == newItem
        }
      }
  }
}
