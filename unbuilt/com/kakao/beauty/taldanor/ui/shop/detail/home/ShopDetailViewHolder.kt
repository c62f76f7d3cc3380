package com.kakao.beauty.taldanor.ui.shop.detail.home

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import databinding.ShopDetailBinding
import app.databinding6.ShopHeaderBinding
import app.model2.ShopDetail

internal sealed class ShopDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    internal class EmptyViewHolder(private val binding: ShopHeaderBinding) : ShopDetailViewHolder(binding.root) {
    }

    internal class ContentsViewHolder(val binding: ShopDetailBinding) : ShopDetailViewHolder(binding.root) {

        /**
         * These flags belong to the holder, not the item, so a recycled holder carries them over
         * to the next shop it binds.
         */
        private var descriptionExpanded = false
        private var noticeExpanded = false
        private var selected = false

        fun bind(shopDetail: ShopDetail) {
            binding.info = shopDetail
            binding.empty = descriptionExpanded
            binding.loading = noticeExpanded
            binding.error = selected
            // Pending bindings are flushed first, so the pre-draw checks below measure the text
            // that was just set.
            binding.executePendingBindings()

            if (shopDetail.additionalInfos.isEmpty()) {
                binding.emptyView.collapsedDescription.apply {
                    // Runs once before the next draw: if the last line has no ellipsis, the
                    // description already fits and is marked expanded. The listener removes itself
                    // so it does not run on every frame.
                    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            val ellipsisCount = layout?.getEllipsisCount(lineCount - 1) ?: 0
                            descriptionExpanded = ellipsisCount <= 0
                            binding.empty = descriptionExpanded
                            viewTreeObserver.removeOnPreDrawListener(this)
                            return true
                        }
                    })
                }
            }

            binding.label.setOnClickListener {
                onDescriptionClick()
            }

            binding.titlePanel.noticeToggle.setOnClickListener {
                onNoticeClick()
            }

            binding.primaryText.setOnClickListener {
                onSelectedClick()
            }

            // Once the notice is expanded, the fit check is skipped and the full text stays.
            if (!noticeExpanded) {
                binding.titlePanel.noticeDescription.apply {
                    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            val ellipsisCount = layout?.getEllipsisCount(lineCount - 1) ?: 0
                            if (ellipsisCount <= 0) {
                                noticeExpanded = true
                                binding.loading = true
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
         * Expanding is one-way. No click ever collapses the description or the notice again.
         */
        private fun onDescriptionClick() {
            descriptionExpanded = true
            binding.empty = true
        }

        private fun onNoticeClick() {
            noticeExpanded = true
            binding.loading = true
        }

        /**
         * Selection is the only state that toggles both ways.
         */
        private fun onSelectedClick() {
            selected = !selected
            binding.primaryText.isSelected = selected
            binding.error = selected
        }
    }
}
