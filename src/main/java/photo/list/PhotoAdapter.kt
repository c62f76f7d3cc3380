/*
 * Shows RecommendedStyle items in a RecyclerView using one of two data-binding row layouts, picked
 * by adapterType. Each row's binding gets the event listener once, when the row is created. List
 * changes are diffed with PhotoDiffCallback, and rows report to the listener when they are
 * attached.
 */
package photo.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.photo.binding.ItemPhotoAltBinding
import app.photo.binding.ItemPhotoBinding
import com.kakao.beauty.taldanor.ui.photo.PhotoAdapterType
import app.resourceids.LayoutIds
import app.model2.RecommendedStyle

class PhotoAdapter(
    private val adapterType: PhotoAdapterType,
    private val eventListener: PhotoEventListener
) : ListAdapter<RecommendedStyle, PhotoViewHolder>(PhotoDiffCallback) {

    init {
        // Ids come from getItemId, so RecyclerView can match rows across updates by item rather
        // than by position.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        getItem(position)?.let(holder::bind)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        // The else branch cannot be reached from getItemViewType, whose when covers each
        // PhotoAdapterType.
        return when (viewType) {
            LayoutIds.VIEW_TYPE_SQUARE ->
                ItemPhotoAltBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
                    setItem(eventListener)
                    PhotoViewHolder.SquarePhotoViewHolder(this)
                }

            LayoutIds.VIEW_TYPE_WIDE ->
                ItemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
                    setItem(eventListener)
                    PhotoViewHolder.WidePhotoViewHolder(this)
                }

            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun onViewAttachedToWindow(holder: PhotoViewHolder) {
        super.onViewAttachedToWindow(holder)
        // NO_POSITION means the holder no longer maps to an item, so the row is skipped. This
        // callback runs each time a row re-enters the window, not once per item.
        holder.absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
            ?.let(::getItem)?.let(eventListener::onPhotoAttached)
    }

    override fun getItemId(position: Int): Long {
        // Because the id follows the item's hashCode, a style that moves keeps its id.
        return getItem(position)?.hashCode()?.toLong() ?: -1
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type; for example, Square gives VIEW_TYPE_SQUARE to all
        // rows.
        return when (adapterType) {
            PhotoAdapterType.Square -> LayoutIds.VIEW_TYPE_SQUARE
            PhotoAdapterType.Width140 -> LayoutIds.VIEW_TYPE_WIDE
        }
    }
}
