/*
 * Shows title items in a RecyclerView, binding each item's title string to an inflated title
 * layout. Diffing goes through LocationTitleDiffCallback, and every row reports one view type.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list.all

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchViewTypes
import app.databinding.keywordsearch.KeywordSearchTitleBinding

class LocationAdapter : ListAdapter<ContentsTitleItem, ContentsTitleViewHolder>(LocationTitleDiffCallback) {

  init {
    setHasStableIds(true)
  }

  override fun onBindViewHolder(holder: ContentsTitleViewHolder, position: Int) {
    holder.bind(getItem(position).title)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    ContentsTitleViewHolder(KeywordSearchTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

  /**
   * The stable id is the item's hash code widened to Long, so items with equal hash codes get
   * equal ids; -1 is used if no item is found.
   */
  override fun getItemId(position: Int) = getItem(position)?.hashCode()?.toLong() ?: -1L

  override fun getItemViewType(position: Int) = KeywordSearchViewTypes.LOCATION_VIEW_TYPE
}
