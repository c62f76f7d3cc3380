/*
 * Shows a labelled button and passes its clicks to the given more-click listener.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list.all

import androidx.recyclerview.widget.RecyclerView
import app.databinding.keywordsearch.KeywordSearchButtonBinding

class MoreButtonViewHolder(private val binding: KeywordSearchButtonBinding) : RecyclerView.ViewHolder(binding.root) {

  fun bind(label: String, listener: MoreButtonAdapter.OnMoreClickListener) {
    binding.setText(label)
    binding.executePendingBindings()

    // Each bind sets a new click handler, replacing the one left from the row's previous item when
    // the holder is recycled.
    binding.button.setOnClickListener { listener.onMoreClick() }
  }
}
