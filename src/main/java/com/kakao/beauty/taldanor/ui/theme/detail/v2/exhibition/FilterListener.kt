package com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition

import com.kakao.beauty.model.taldanor.SortOptionCode

/**
 * Callback for a user's choice of search radius or sort order.
 */
interface FilterListener {
    fun onRadiusSelected(radius: Int)
    fun onSortSelected(sortOptionCode: SortOptionCode)
}
