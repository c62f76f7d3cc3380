/*
 * Shows a channel as one scrolling list: a header row for the channel, followed by one row per
 * video. submitContents turns the channel into ListItem rows and hands them to ListAdapter, which
 * diffs them against the current list. Each row type gets its own holder class and layout. Every
 * video row holder shares the listener given to the constructor.
 */
package app.ids

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.HeaderItemBinding
import app.databinding.VideoItemBinding
import app.ids.VideoViewHolder.HeaderViewHolder
import app.ids.VideoViewHolder.VideoItemViewHolder
import app.model2.YoutubeChannel
import app.ids.LayoutIds.dialogLayoutId
import app.ids.LayoutIds.itemLayoutId

class VideoListAdapter(private val eventListener: VideoEventListener) :
    ListAdapter<ListItem, VideoViewHolder>(listItemDiffCallback) {

    init {
        // Stable ids come from getItemId below. Each id is the row's hashCode, so two equal rows
        // get the same id.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position)?.hashCode()?.toLong() ?: -1L
    }

    override fun getItemViewType(position: Int): Int {
        // The returned view type doubles as a layout id: itemLayoutId marks a header and
        // dialogLayoutId marks a video. onCreateViewHolder must branch on these same two values,
        // or it throws.
        return when (getItem(position)) {
            is ListItem.Header -> LayoutIds.itemLayoutId
            is ListItem.Video -> LayoutIds.dialogLayoutId
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        return when (viewType) {
            LayoutIds.itemLayoutId -> HeaderViewHolder(HeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            LayoutIds.dialogLayoutId -> VideoItemViewHolder(VideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                // The listener is attached once, when the binding is created, not on each bind. A
                // recycled holder keeps it.
                setEventListener(this@VideoListAdapter.eventListener)
            })
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // If the row at this position is not a Header, the cast yields null and the holder
                // is left unbound.
                val headerItem = getItem(position) as? ListItem.Header
                if (headerItem != null) {
                    holder.bind(headerItem.subscriberCount, headerItem.thumbnailUrl, headerItem.title)
                }
            }
            is VideoItemViewHolder -> {
                val videoItem = getItem(position) as? ListItem.Video
                if (videoItem != null) {
                    holder.bind(videoItem.video)
                }
            }
        }
    }

    /**
     * The header always sits at position 0, followed by the videos in channel order. For example,
     * a channel with 3 videos gives 4 rows.
     */
    fun submitContents(contents: YoutubeChannel) {
        val header = ListItem.Header(contents.subscriberCount, contents.thumbnails, contents.title)
        val videoItems = contents.videos.map { ListItem.Video(it) }
        submitList(listOf(header) + videoItems)
    }
}
