/*
 * Pages PhotoReview items into a RecyclerView by inflating one binding per holder and handing each
 * item or payload to PhotoReviewViewHolder.bind. Item identity comes from PhotoReviewDiffCallback.
 */
package com.kakao.beauty.taldanor.ui.photoreview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import binding2.PhotoReviewBinding
import com.kakao.beauty.model.taldanor.PhotoReview

class PhotoReviewAdapter2 : PagingDataAdapter<PhotoReview, PhotoReviewViewHolder>(PhotoReviewDiffCallback.create()) {

  override fun onBindViewHolder(holder: PhotoReviewViewHolder, position: Int) {
    getItem(position)?.apply(holder::bind)
  }

  override fun onBindViewHolder(holder: PhotoReviewViewHolder, position: Int, payloads: MutableList<Any>) {
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position, payloads)
    } else {
      // Only the first payload is used, and only when it is a PhotoReview; any other payload
      // leaves the holder as it was.
      payloads.first().let {
        if (it is PhotoReview) {
          holder.bind(it)
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoReviewViewHolder {
    return PhotoReviewViewHolder(
      PhotoReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
  }
}
