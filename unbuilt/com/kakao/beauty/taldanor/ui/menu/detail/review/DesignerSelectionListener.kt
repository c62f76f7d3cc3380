/*
 * Resolves a nickname picked in a single-choice dialog to a designer id and hands it to the
 * fragment's view model.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.review

import com.kakao.beauty.taldanor.ui.widget.dialog.SingleChoiceBottomSheetDialogFragment.SingleChoiceListener
import com.kakao.beauty.model.taldanor.Designer

class DesignerSelectionListener(
    private val designers: List<Designer>,
    private val fragment: MenuReviewFragment,
) : SingleChoiceListener {
    override fun onItemSelected(item: String) {
        // Falls back to 0 when no designer matches the chosen name.
        val designerId = designers.find { designer -> designer.nickName == item }?.designerId ?: 0L
        fragment.viewModel.selectDesigner(designerId)
    }
}
