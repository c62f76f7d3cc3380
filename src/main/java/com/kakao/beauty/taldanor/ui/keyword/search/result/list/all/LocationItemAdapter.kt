/*
 * Shows location strings in a RecyclerView, binding each one to a shared shop text layout. Diffing
 * goes through LocationItemDiffCallback, and every row reports one view type.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list.all

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchViewTypes
import app.shop.binding.AbstractShopTextBinding

class LocationItemAdapter : ListAdapter<ContentsLocationItem, LocationViewHolder>(LocationItemDiffCallback) {

  init {
    setHasStableIds(true)
  }

  override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
    holder.bind(getItem(position).location)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder =
    LocationViewHolder(AbstractShopTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

  /**
   * ContentsLocationItem is a data class, so its hash code comes from the location string alone,
   * and two rows with the same location get the same id.
   */
  override fun getItemId(position: Int) = getItem(position)?.hashCode()?.toLong() ?: -1L

  override fun getItemViewType(position: Int) = KeywordSearchViewTypes.LOCATION_ITEM_VIEW_TYPE
}
