/*
 * Shows a section title in a RecyclerView row: bind pushes the string into the data binding and
 * applies it at once, before the row is drawn.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list.all

import androidx.recyclerview.widget.RecyclerView
import app.databinding.keywordsearch.KeywordSearchTitleBinding

class ContentsTitleViewHolder(private val binding: KeywordSearchTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(title: String) {
        binding.setTitle(title)
        binding.executePendingBindings()
    }
}
