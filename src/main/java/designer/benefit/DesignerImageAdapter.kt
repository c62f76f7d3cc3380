/*
 * Shows a list of designer images in two row styles, a plain banner and a header banner with its
 * own layout. The adapter maps each item's subclass to a view type. It inflates the matching
 * binding for that type and hands the item's designer and image URL to the holder of the same
 * kind. Every holder shares the one event listener given to the adapter.
 */
package designer.benefit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding7.BannerBinding
import app.databinding7.BannerHeaderBinding
import app.designer.ui.DesignerViewTypes
import app.portfolio.DesignerEventListener

class DesignerImageAdapter(
    private val eventListener: DesignerEventListener
) : ListAdapter<DesignerImageItem, ImageViewHolder>(DesignerImageDiffCallback) {

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {

        // Each branch casts the item to the subclass that fits this holder; if they ever disagree
        // the row is left unbound instead of crashing.
        when (holder) {
            is ImageViewHolder.DefaultImageViewHolder -> {
                (getItem(position) as? DesignerImageItem.Default)?.let {
                    holder.bind(it.designer, it.imageUrl)
                }
            }
            is ImageViewHolder.MoreImageViewHolder -> {
                (getItem(position) as? DesignerImageItem.More)?.let {
                    holder.bind(it.designer, it.imageUrl)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return when (viewType) {
            DesignerViewTypes.DEFAULT_IMAGE -> {
                ImageViewHolder.DefaultImageViewHolder(
                    BannerBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                        // The listener is attached once at creation, so recycled holders keep it
                        // without rebinding.
                        setPresenter(eventListener)
                    }
                )
            }
            DesignerViewTypes.MORE_IMAGE -> {
                ImageViewHolder.MoreImageViewHolder(
                    BannerHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                        setPresenter(eventListener)
                    }
                )
            }
            else -> {
                // Reached only for a view type that getItemViewType below never returns.
                throw IllegalArgumentException("Invalid viewType")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed item class, so only these two types come back.
        return when (getItem(position)) {
            is DesignerImageItem.Default -> DesignerViewTypes.DEFAULT_IMAGE
            is DesignerImageItem.More -> DesignerViewTypes.MORE_IMAGE
        }
    }
}
