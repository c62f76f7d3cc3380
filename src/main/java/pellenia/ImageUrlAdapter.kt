/*
 * List adapter for image URL strings that diffs them with a string diff callback and shows each
 * through ImageViewHolder.
 */
package pellenia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding3.ImageTextBinding
import app.resourceids.LayoutIds
import diff.StringDiffCallback as ImageDiffCallback

class ImageUrlAdapter : ListAdapter<String, ImageViewHolder>(ImageDiffCallback) {

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ImageTextBinding.inflate(layoutInflater, parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        getItem(position)?.let { imgUrl -> holder.bindImageUrl(imgUrl) }
    }

    override fun getItemId(position: Int): Long {
        // The id is the URL's hash code, so equal URLs in the list share one stable id.
        return getItem(position)?.hashCode()?.toLong() ?: -1L
    }

    override fun getItemViewType(position: Int): Int {
        // Every row returns the same layout id, so all holders are interchangeable.
        return LayoutIds.imageText
    }
}
