package com.kakao.beauty.taldanor.ui.location.search.result

import androidx.recyclerview.widget.DiffUtil

/**
 * [DiffUtil.ItemCallback] 클래스
 */
internal object LocationItemDiffCallback : DiffUtil.ItemCallback<LocationSearchResultItem>() {

    /**
     * 두 item 의 동일여부를 확인하여 반환합니다.
     */
    override fun areItemsTheSame(oldItem: LocationSearchResultItem, newItem: LocationSearchResultItem): Boolean {
        // Identity is coordinates alone: two entries at the same latitude and longitude count as
        // one item even with different names.
        return oldItem.location.latitude == newItem.location.latitude &&
            oldItem.location.longitude == newItem.location.longitude
    }

    /**
     * 두 item 의 내용이 같은지 확인하여 반환합니다.
     */
    override fun areContentsTheSame(oldItem: LocationSearchResultItem, newItem: LocationSearchResultItem): Boolean {
        // Data-class equality, so a changed search term also counts as changed content.
        return oldItem == newItem
    }
}
