package com.kakao.beauty.taldanor.ui.location.search.result

import androidx.recyclerview.widget.RecyclerView
import binding.ResultItemBinding

/**
 * RecyclerView 에 등록된 item 의 뷰를 표현하는 클래스
 *
 * @property binding 표현할 view 의 binding 모델
 */
internal class LocationResultViewHolder(
    private val binding: ResultItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * [LocationSearchResultItem] 으로 item 을 표현하는 함수
     *
     * @param locationSearchResultItem 표현할 location item
     */
    fun bind(locationSearchResultItem: LocationSearchResultItem) {
        binding.item = locationSearchResultItem
        // Applies the item now, not on the next frame, so the view shows current data before
        // RecyclerView measures it.
        binding.executePendingBindings()
    }
}
