/*
 * Builds and shows the review dialogs of the shop detail screen on a fragment's child fragment
 * manager: an overflow menu for a review, confirmation dialogs for blocking, unblocking and
 * deleting, and a sort type picker. Each show function wraps its callback in a private listener
 * class that it hands to the dialog builder. Confirm listeners invoke the callback, and cancel
 * listeners have empty bodies, so cancelling a dialog never reaches the caller's callback. Results
 * go back to the caller only through these callbacks, as menu text, as a chosen ReviewSortType, or
 * as a bare invocation.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.common

import androidx.fragment.app.Fragment
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailStrings
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.SingleChoiceBottomSheetDialogFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.TextListBottomSheetDialogFragment
import com.kakao.beauty.model.taldanor.Review
import app.model2.ReviewSortType

object ReviewDialogs {
    /**
     * Picks a string array resource for the review, shows its entries in a text list bottom sheet,
     * and passes the tapped entry's text unchanged to callback. Callers therefore have to
     * recognise the chosen action by comparing against that text.
     */
    fun showReviewMoreMenu(fragment: Fragment, review: Review, callback: (selectedItemText: String) -> Unit) {
        // The menu depends on whether the review is the user's own or its author is blocked
        val menuArrayRes = when {
            // This case is checked first, so a review that is both the user's own and by a blocked
            // author gets the own-review menu.
            review.writtenByMyself -> R.array.shop_review_more_menu_mine
            review.blockedAuthor -> R.array.shop_review_more_menu_blocked_author
            else -> R.array.shop_review_more_menu_default
        }
        val menuItems = fragment.resources.getStringArray(menuArrayRes).toList()
        TextListBottomSheetDialogFragment.Builder()
                .setItems(menuItems, ReviewMoreMenuListener(callback))
                .build()
                .show(fragment.childFragmentManager, "shop_review_more_menu_dialog")
    }

    /**
     * Only BlockConfirmListener captures the callback, so it can run only from the positive block
     * button.
     */
    fun showBlockDialog(fragment: Fragment, callback: () -> Unit) {
        DefaultDialogFragment.Builder()
                .setMessage(fragment.getString(ShopDetailStrings.review_author_block_dialog_message))
                .setPositiveButton(
                        fragment.getString(ShopDetailStrings.block),
                        BlockConfirmListener(callback)
                )
                .setNegativeButton(
                        fragment.getString(ShopDetailStrings.cancel),
                        BlockCancelListener()
                )
                .build()
                .show(fragment.childFragmentManager, "shop_review_author_block_dialog")
    }

    fun showUnblockDialog(fragment: Fragment, callback: () -> Unit) {
        DefaultDialogFragment.Builder()
                .setMessage(fragment.getString(ShopDetailStrings.review_author_unblock_dialog_message))
                .setPositiveButton(
                        fragment.getString(ShopDetailStrings.unblock),
                        UnblockConfirmListener(callback)
                )
                .setNegativeButton(
                        fragment.getString(ShopDetailStrings.cancel),
                        UnblockCancelListener()
                )
                .build()
                .show(fragment.childFragmentManager, "shop_review_author_unblock_dialog")
    }

    /**
     * Follows the same confirm and cancel layout as the block dialog, with the delete message and
     * its own fragment tag.
     */
    fun showDeleteDialog(fragment: Fragment, callback: () -> Unit) {
        DefaultDialogFragment.Builder()
                .setMessage(fragment.getString(ShopDetailStrings.message_review_delete))
                .setPositiveButton(
                        fragment.getString(ShopDetailStrings.delete),
                        DeleteConfirmListener(callback)
                )
                .setNegativeButton(
                        fragment.getString(ShopDetailStrings.cancel),
                        DeleteCancelListener()
                )
                .build()
                .show(fragment.childFragmentManager, "shop_review_delete_dialog")
    }

    fun showReviewSortTypeDialog(fragment: Fragment,
                                 items: List<ReviewSortType>,
                                 selectedReviewSortType: ReviewSortType,
                                 callback: (ReviewSortType) -> Unit) {
        // Matches on the type field rather than on object equality, so a selected value from
        // another list instance still finds its row. For example, items [A, B, C] with B's type
        // selected give 1. If no item matches, indexOfFirst gives -1, and that value is passed on
        // as the checked position.
        val checkedPosition = items.indexOfFirst { it.type == selectedReviewSortType.type }
        // Names are kept in the same order as items, so a row in the dialog lines up with the same
        // index in items.
        val sortTypeDisplayNames = items.map { it.displayName }

        SingleChoiceBottomSheetDialogFragment.Builder()
                .setItems(
                        sortTypeDisplayNames,
                        checkedPosition,
                        SortTypeSelectListener(callback, items)
                )
                .build()
                .show(fragment.childFragmentManager, "shop_review_sort_type_dialog")
    }

    /**
     * Forwards the tapped item's text straight to the callback given to showReviewMoreMenu.
     */
    private class ReviewMoreMenuListener(private val callback: (String) -> Unit) :
            TextListBottomSheetDialogFragment.TextListItemListener {

        override fun onItemSelected(item: String) {
            callback(item)
        }
    }

    private class BlockConfirmListener(private val callback: () -> Unit) : DefaultDialogFragment.ButtonListener {
        override fun onClick() {
            callback()
        }
    }

    private class BlockCancelListener : DefaultDialogFragment.ButtonListener {
        override fun onClick() {}
    }

    private class UnblockConfirmListener(private val callback: () -> Unit) : DefaultDialogFragment.ButtonListener {
        override fun onClick() {
            callback()
        }
    }

    private class UnblockCancelListener : DefaultDialogFragment.ButtonListener {
        override fun onClick() {}
    }

    private class DeleteConfirmListener(private val callback: () -> Unit) : DefaultDialogFragment.ButtonListener {
        override fun onClick() {
            callback()
        }
    }

    private class DeleteCancelListener : DefaultDialogFragment.ButtonListener {
        override fun onClick() {}
    }

    /**
     * Keeps the original items so that the text the dialog reports can be mapped back to a
     * ReviewSortType.
     */
    private class SortTypeSelectListener(private val callback: (ReviewSortType) -> Unit,
                                         private val items: List<ReviewSortType>)
        : SingleChoiceBottomSheetDialogFragment.SingleChoiceListener {

        override fun onItemSelected(item: String) {
            // Looks up the item by display name. If two items share a name, the earlier one wins,
            // and a name with no match makes first throw NoSuchElementException.
            val selected = items.first { it.displayName == item }
            callback(selected)
        }
    }
}
