/*
 * Turns a designer nickname picked in a bottom sheet into a reload of the shop's reviews for that
 * designer.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.review

import com.kakao.beauty.taldanor.ui.widget.dialog.SingleChoiceBottomSheetDialogFragment
import com.kakao.beauty.model.taldanor.Designer

class DesignerSelectListener(
    private val designers: List<Designer>,
    private val fragment: ShopReviewListFragment
) : SingleChoiceBottomSheetDialogFragment.SingleChoiceListener {
    override fun onItemSelected(item: String) {
        // The first designer with a matching nickname wins; if none matches, reviews load with id
        // 0.
        val designerId = designers.find { it.nickName == item }?.designerId ?: 0L

        fragment.viewModel.loadShopReviewsDefaults(designerId = designerId)
    }
}
