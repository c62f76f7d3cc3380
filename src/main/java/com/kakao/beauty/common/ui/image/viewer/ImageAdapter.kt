/*
 * Feeds image URL strings to a RecyclerView, diffing submitted lists with the imported string diff
 * callback and handing each URL to ImageViewHolder for loading.
 */
package com.kakao.beauty.common.ui.image.viewer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.viewer.databinding.ImageViewerBinding
import diff.StringDiffCallback as ImageDiffCallback

class ImageAdapter : ListAdapter<String, ImageViewHolder>(ImageDiffCallback) {

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bindImage(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ImageViewerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    /**
     * Id comes from the URL's hash, so identical URLs share an id; RecyclerView only consults it
     * when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }

}
