/*
 * Shows one image URL in the bound photo view through Picasso's shared instance.
 */
package com.kakao.beauty.common.ui.image.viewer

import androidx.recyclerview.widget.RecyclerView
import app.viewer.databinding.ImageViewerBinding
import com.squareup.picasso.Picasso

class ImageViewHolder(private val binding: ImageViewerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindImage(imageUrl: String?) {
        // A null or empty URL cancels any pending load into this recycled view and clears it, so a
        // previous item's image does not linger.
        if (imageUrl.isNullOrEmpty().not()) {
            Picasso.get().load(imageUrl).into(binding.photoView)
        } else {
            Picasso.get().cancelRequest(binding.photoView)
            binding.photoView.setImageDrawable(null)
        }
    }

}
