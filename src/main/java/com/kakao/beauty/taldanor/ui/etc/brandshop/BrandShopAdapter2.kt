/*
 * Shows each BrandShopItem as one row inflated from BrandShopBinding, which holds three horizontal
 * lists, each with a title that fades as its list scrolls. ListAdapter diffs submitted lists with
 * BrandShopItemDiffCallback. onCreateViewHolder wires the event listener and the scroll listeners
 * once per created row. BrandShopViewHolder then pushes each item into the binding on every bind.
 */
package com.kakao.beauty.taldanor.ui.etc.brandshop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resource.ids.DrawableIds
import databinding2.BrandShopBinding

internal class BrandShopAdapter2(eventListener: BrandShopEventListener) :
    ListAdapter<BrandShopItem, BrandShopViewHolder>(
        BrandShopItemDiffCallback) {

  /**
   * Handed to every inflated binding so that its layout expressions can forward user actions.
   */
  private val listener = eventListener

  init {
    // Stable ids come from getItemId, letting RecyclerView track rows across data changes.
    setHasStableIds(true)
  }

  override fun onBindViewHolder(holder: BrandShopViewHolder, position: Int) {
    getItem(position)?.let {
      holder.bind(it)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandShopViewHolder {
    val binding = BrandShopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    binding.setItemViewModel(listener)
    // All three listeners use one formula: alpha is one minus the horizontal scroll offset divided
    // by the DrawableIds.firstId dimension, clamped at zero. An offset of zero gives 1, an offset
    // of half that dimension gives 0.5, and any offset at or past it gives 0, so the title stays
    // hidden once the list is scrolled that far.
    binding.secondList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        var alpha = 1f - recyclerView.computeHorizontalScrollOffset() / parent.resources.getDimension(
            DrawableIds.firstId)
        if (alpha < 0f) {
          alpha = 0f
        }
        binding.secondTitle.alpha = alpha

      }
    })

    // Same fade as above, applied to thirdTitle.
    binding.thirdList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        var alpha = 1f - recyclerView.computeHorizontalScrollOffset() / parent.resources.getDimension(
            DrawableIds.firstId)
        if (alpha < 0f) {
          alpha = 0f
        }
        binding.thirdTitle.alpha = alpha

      }
    })

    // Same fade again, applied to firstTitle.
    binding.firstList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        var alpha = 1f - recyclerView.computeHorizontalScrollOffset() / parent.resources.getDimension(
            DrawableIds.firstId)
        if (alpha < 0f) {
          alpha = 0f
        }
        binding.firstTitle.alpha = alpha

      }
    })

    return BrandShopViewHolder(binding)
  }

  override fun getItemId(position: Int): Long {
    // The id is the item's data class hashCode, so two items with equal shop lists get the same
    // id.
    return getItem(position)?.hashCode()?.toLong() ?: -1
  }
}
