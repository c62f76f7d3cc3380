/*
 * Provides the DiffUtil.ItemCallback singletons that the shop contents lists use to diff their
 * rows. OperatingDay rows keep their identity by dayOfWeek, so a changed entry for the same day is
 * an update rather than a remove and insert. The other three callbacks compare rows only with
 * equals.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.common

import androidx.recyclerview.widget.DiffUtil
import app.model2.OperatingDay

object OperatingDayDiffCallback : DiffUtil.ItemCallback<OperatingDay>() {
    /**
     * Two rows with the same dayOfWeek are one row; areContentsTheSame then decides whether it
     * must be rebound.
     */
    override fun areItemsTheSame(oldItem: OperatingDay, newItem: OperatingDay): Boolean =
        oldItem.dayOfWeek == newItem.dayOfWeek

    override fun areContentsTheSame(oldItem: OperatingDay, newItem: OperatingDay): Boolean =
        oldItem == newItem
}

object ShopContentsEmptyMessageDiffCallback : DiffUtil.ItemCallback<ShopContentsEmptyMessageItem>() {
    /**
     * Identity and contents both use equals, so a changed message is a different row, and
     * areContentsTheSame is reached only for equal items, where it returns true.
     */
    override fun areItemsTheSame(oldItem: ShopContentsEmptyMessageItem, newItem: ShopContentsEmptyMessageItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: ShopContentsEmptyMessageItem, newItem: ShopContentsEmptyMessageItem): Boolean =
        oldItem == newItem
}

object ShopContentsHeaderDiffCallback : DiffUtil.ItemCallback<ShopContentsHeaderItem>() {
    override fun areItemsTheSame(oldItem: ShopContentsHeaderItem, newItem: ShopContentsHeaderItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: ShopContentsHeaderItem, newItem: ShopContentsHeaderItem): Boolean =
        oldItem == newItem
}

object ShopContentsMoreButtonDiffCallback : DiffUtil.ItemCallback<ShopContentsMoreButtonItem>() {
    override fun areItemsTheSame(oldItem: ShopContentsMoreButtonItem, newItem: ShopContentsMoreButtonItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: ShopContentsMoreButtonItem, newItem: ShopContentsMoreButtonItem): Boolean =
        oldItem == newItem
}
