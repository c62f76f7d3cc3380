/*
 * Lists "more" buttons and routes their clicks to one outside listener. Each holder is handed the
 * same forwarding object, which looks up the stored listener only when a click happens, so a
 * listener set after binding still receives clicks, and clicks made before any listener is set do
 * nothing.
 */
package com.kakao.beauty.taldanor.ui.keyword.search.result.list.all

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchViewTypes
import app.databinding.keywordsearch.KeywordSearchButtonBinding

class MoreButtonAdapter : ListAdapter<ContentsMoreButtonItem, MoreButtonViewHolder>(MoreButtonDiffCallback) {

  interface OnMoreClickListener {
    fun onMoreClick()
  }

  /**
   * Replaced on each setOnMoreClickListener call; only the latest listener is notified.
   */
  private var listener: OnMoreClickListener? = null

  override fun onBindViewHolder(holder: MoreButtonViewHolder, position: Int) {
    holder.bind(getItem(position).label, clickListener)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreButtonViewHolder =
    MoreButtonViewHolder(KeywordSearchButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

  override fun getItemId(position: Int) = getItem(position)?.hashCode()?.toLong() ?: -1L

  override fun getItemViewType(position: Int) = KeywordSearchViewTypes.MORE_BUTTON_VIEW_TYPE

  /**
   * Initialized when the adapter is constructed, so it exists before any holder is bound.
   */
  private val clickListener = object : OnMoreClickListener {
    override fun onMoreClick() {
      listener?.onMoreClick()
    }
  }

  fun setOnMoreClickListener(listener: OnMoreClickListener) {
    this.listener = listener
  }
}
