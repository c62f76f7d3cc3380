package com.kakao.beauty.taldanor.ui.designer.detail.common

import app.model2.ReviewSortType
import androidx.fragment.app.Fragment
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerLayoutIds
import com.kakao.beauty.taldanor.ui.designer.detail.StringIds
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.SingleChoiceBottomSheetDialogFragment
import com.kakao.beauty.model.taldanor.Review

object ReviewDialogs {

    /**
     * 리뷰 더보기 메뉴 다이얼로그 표시
     * @param review 리뷰 항목 (메뉴 아이템 결정에 사용)
     * @param fragment 다이얼로그를 표시할 프래그먼트
     * @param callback 메뉴 아이템 선택 콜백 (선택한 메뉴 아이템 이름을 전달)
     */
    fun showReviewMoreMenu(
        fragment: Fragment,
        review: Review,
        callback: (String) -> Unit
    ) {
        // The mine check runs first, so a review that is both mine and by a blocked author gets
        // the "mine" menu.
        val menuItems = when {
            // 자신의 리뷰인 경우
            review.writtenByMyself -> {
                fragment.resources.getStringArray(DesignerLayoutIds.reviewMoreMenuMine)
                    .toList()
            }

            // 차단된 작성자의 리뷰인 경우
            review.blockedAuthor -> {
                fragment.resources.getStringArray(DesignerLayoutIds.reviewMoreMenuBlockedAuthor)
                    .toList()
            }

            // 일반 리뷰인 경우
            else -> {
                fragment.resources.getStringArray(DesignerLayoutIds.reviewMoreMenuDefault)
                    .toList()
            }
        }

        // The callback receives the chosen item's text, so callers must compare it against strings
        // from the same array resource.
        // Shown in the single-choice sheet with no item checked (-1).
        SingleChoiceBottomSheetDialogFragment.Builder()
            .setItems(menuItems, -1, object : SingleChoiceBottomSheetDialogFragment.SingleChoiceListener {
                override fun onItemSelected(item: String) {
                    callback(item)
                }
            })
            .build()
            .show(fragment.childFragmentManager, "designer_review_more_menu_dialog")
    }

    /**
     * 차단 확인 다이얼로그 표시
     * @param fragment 다이얼로그를 표시할 프래그먼트
     * @param callback 사용자가 차단을 확인했을 때 호출되는 콜백
     */
    fun showBlockDialog(
        fragment: Fragment,
        callback: () -> Unit
    ) {
        // Only the positive button runs the callback; cancel and dismissal leave state unchanged.
        DefaultDialogFragment.Builder()
            .setMessage(fragment.getString(StringIds.blockDialogMessage))
            .setPositiveButton(fragment.getString(StringIds.block)) {
                callback()
            }
            .setNegativeButton(fragment.getString(StringIds.cancel)) {
                // 취소 클릭 시 아무것도 하지 않음
            }
            .build()
            .show(fragment.childFragmentManager, "designer_review_author_block_dialog")
    }

    /**
     * 차단 해제 확인 다이얼로그 표시
     * @param fragment 다이얼로그를 표시할 프래그먼트
     * @param callback 사용자가 차단 해제를 확인했을 때 호출되는 콜백
     */
    fun showUnblockDialog(
        fragment: Fragment,
        callback: () -> Unit
    ) {
        DefaultDialogFragment.Builder()
            .setMessage(fragment.getString(StringIds.unblockDialogMessage))
            .setPositiveButton(fragment.getString(StringIds.unblock)) {
                callback()
            }
            .setNegativeButton(fragment.getString(StringIds.cancel)) {
                // 취소 클릭 시 아무것도 하지 않음
            }
            .build()
            .show(fragment.childFragmentManager, "designer_review_author_unblock_dialog")
    }

    /**
     * 리뷰 삭제 다이얼로그 표시
     * @param fragment 다이얼로그를 표시할 프래그먼트
     * @param callback 사용자가 삭제를 확인했을 때 호출되는 콜백
     */
    fun showDeleteDialog(
        fragment: Fragment,
        callback: () -> Unit
    ) {
        DefaultDialogFragment.Builder()
            .setMessage(fragment.getString(StringIds.messageReviewDelete))
            .setPositiveButton(fragment.getString(StringIds.delete)) {
                callback()
            }
            .setNegativeButton(fragment.getString(StringIds.cancel)) {
                // 취소 클릭 시 아무것도 하지 않음
            }
            .build()
            .show(fragment.childFragmentManager, "designer_review_delete_dialog")
    }

    /**
     * 리뷰 정렬 유형 선택 다이얼로그 표시
     * @param fragment 다이얼로그를 표시할 프래그먼트
     * @param items 사용 가능한 정렬 유형 목록
     * @param selectedReviewSortType 현재 선택된 정렬 유형
     * @param callback 사용자가 정렬 유형을 선택했을 때 호출되는 콜백
     */
    fun showSortTypeDialog(
        fragment: Fragment,
        items: List<ReviewSortType>,
        selectedReviewSortType: ReviewSortType,
        callback: (ReviewSortType) -> Unit
    ) {
        // Matching is by type, not object equality; if no item matches, -1 is passed as the
        // selected index.
        val currentIndex = items.indexOfFirst { it.type == selectedReviewSortType.type }
        val sortTypeNames = items.map { it.displayName }

        // Selection is mapped back by display name, so if two sort types share a name, the earlier
        // one in items is returned.
        SingleChoiceBottomSheetDialogFragment.Builder()
            .setItems(sortTypeNames, currentIndex, object : SingleChoiceBottomSheetDialogFragment.SingleChoiceListener {
                override fun onItemSelected(item: String) {
                    val selectedSortType = items.first { it.displayName == item }
                    callback(selectedSortType)
                }
            })
            .build()
            .show(fragment.childFragmentManager, "designer_review_sort_type_dialog")
    }
}
