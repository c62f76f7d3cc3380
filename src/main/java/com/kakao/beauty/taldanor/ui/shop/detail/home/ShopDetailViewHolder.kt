/*
 * View holders for the home list. The placeholder holder only carries its binding. The contents
 * holder keeps three flags that it pushes into binding variables. After each bind it attaches
 * one-shot pre-draw listeners that measure the laid-out text to decide whether the description and
 * notice need collapsing. Click handlers then flip those flags. The flags live on the holder, so a
 * recycled holder carries them to whichever detail it shows next.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.home

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ShopDetailBinding2 as ShopDetailBinding
import app.databinding6.ShopHeaderBinding
import app.model2.ShopDetail

internal sealed class ShopDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    internal class EmptyViewHolder(private val binding: ShopHeaderBinding) : ShopDetailViewHolder(binding.root) {
    }

    internal class ContentsViewHolder(val binding: ShopDetailBinding) : ShopDetailViewHolder(binding.root) {

        /**
         * These flags belong to the holder instance, not to the ShopDetail, and no bind step
         * resets them.
         */
        private var descriptionExpanded = false
        private var noticeExpanded = false
        private var selected = false

        fun bind(shopDetail: ShopDetail) {
            binding.setInfo(shopDetail)
            binding.setEmpty(descriptionExpanded)
            binding.setLoading(noticeExpanded)
            binding.setError(selected)
            // Applying the bindings immediately makes the pre-draw listeners below measure the new
            // text rather than stale content.
            binding.executePendingBindings()

            // Only without additional infos: if the last laid-out line shows no ellipsis, the
            // description counts as fully shown and is marked expanded through setEmpty.
            if (shopDetail.additionalInfos.isEmpty()) {
                binding.emptyView.contentView.apply {
                    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // A missing layout counts as no ellipsis, so the text is treated as
                            // fully visible.
                            val ellipsisCount = layout?.getEllipsisCount(lineCount - 1) ?: 0
                            descriptionExpanded = ellipsisCount <= 0
                            binding.setEmpty(descriptionExpanded)
                            // Removing the listener makes the measurement run once per bind;
                            // returning true lets the frame draw.
                            viewTreeObserver.removeOnPreDrawListener(this)
                            return true
                        }
                    })
                }
            }

            // Click listeners are replaced on each bind, so a recycled holder has only one handler
            // per view.
            binding.label.setOnClickListener {
                onDescriptionClick()
            }

            binding.titlePanel.toggleLabel.setOnClickListener {
                onNoticeClick()
            }

            binding.primaryText.setOnClickListener {
                onSelectedClick()
            }

            // Once the notice is expanded for this holder, later binds skip measuring and never
            // collapse it again.
            if (!noticeExpanded) {
                binding.titlePanel.subtitleText.apply {
                    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            val ellipsisCount = layout?.getEllipsisCount(lineCount - 1) ?: 0
                            if (ellipsisCount <= 0) {
                                // The notice fits without ellipsis, so it is marked expanded
                                // permanently for this holder.
                                noticeExpanded = true
                                binding.setLoading(true)
                            } else {
                                // Show only the first line of the notice while collapsed
                                text = shopDetail.announcementContents?.split("\n")?.getOrNull(0) ?: ""
                            }
                            viewTreeObserver.removeOnPreDrawListener(this)
                            return true
                        }
                    })
                }
            }
        }


        /**
         * Expanding is one-way; no handler sets the flag back to false.
         */
        private fun onDescriptionClick() {
            descriptionExpanded = true
            binding.setEmpty(true)
        }

        private fun onNoticeClick() {
            noticeExpanded = true
            binding.setLoading(true)
        }

        /**
         * Unlike the expand handlers, this one toggles on each click and mirrors the flag into the
         * view's selected state.
         */
        private fun onSelectedClick() {
            selected = !selected
            binding.primaryText.isSelected = selected
            binding.setError(selected)
        }
    }
}
