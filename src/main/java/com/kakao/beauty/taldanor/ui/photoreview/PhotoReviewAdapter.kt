/*
 * Shows photo reviews in a RecyclerView: ListAdapter diffs each submitted list using
 * PhotoReviewDiffCallback.create(), onCreateViewHolder inflates a PhotoReviewBinding per row, and
 * onBindViewHolder passes the item at that position to the holder's bind.
 */
package com.kakao.beauty.taldanor.ui.photoreview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import binding2.PhotoReviewBinding
import com.kakao.beauty.model.taldanor.PhotoReview

class PhotoReviewAdapter :
    ListAdapter<PhotoReview, PhotoReviewViewHolder>(PhotoReviewDiffCallback.create()) {
    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: PhotoReviewViewHolder, position: Int) {
        getItem(position)?.let { photoReview -> holder.bind(photoReview) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PhotoReviewViewHolder {
        val photoReviewBinding = PhotoReviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PhotoReviewViewHolder(photoReviewBinding)
    }

    /**
     * The id is the position itself, so row 3 reports id 3 whatever review it holds.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
