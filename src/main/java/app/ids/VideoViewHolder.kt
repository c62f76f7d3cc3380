/*
 * Row holders for the video list. Each one pushes its row's values into a generated data binding.
 */
package app.ids

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderItemBinding
import app.databinding.VideoItemBinding
import app.model2.YoutubeVideo

/**
 * Being sealed, this limits holders to the two subclasses below. That lets onBindViewHolder's when
 * cover both without an else.
 */
sealed class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class HeaderViewHolder(private val binding: HeaderItemBinding) : VideoViewHolder(binding.root) {
        fun bind(subscriberCount: Long, thumbnailUrl: String, title: String) {
            binding.setSubscriberCount(subscriberCount)
            binding.setThumbnailUrl(thumbnailUrl)
            binding.setTitle(title)
            // This applies the new values at once, instead of on the next frame, so a recycled row
            // never shows stale data.
            binding.executePendingBindings()
        }
    }

    class VideoItemViewHolder(private val binding: VideoItemBinding) : VideoViewHolder(binding.root) {
        fun bind(video: YoutubeVideo) {
            binding.setVideo(video)
            binding.executePendingBindings()
        }
    }
}
