/*
 * Shows the review dialogs for a fragment and reports each choice back through a lambda the caller
 * supplies. Every dialog is built with its builder and shown on the fragment's
 * childFragmentManager under its own tag, so the fragment owns it. The more menu passes back the
 * chosen item's title string. The three confirmation dialogs invoke their callback only from the
 * positive button. The sort dialog maps the chosen name back to a sort type object.
 */
package app.review.menu

import androidx.fragment.app.Fragment
import app.model2.ReviewSortType as ReviewSortType2
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailLayoutIds
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailStrings
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.SingleChoiceBottomSheetDialogFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.TextListBottomSheetDialogFragment
import com.kakao.beauty.model.taldanor.Review

object ReviewMenuDialogs {
    fun showMoreMenu(
        fragment: Fragment,
        review: Review,
        callback: (itemTitle: String) -> Unit
    ) {
        // The author's own review takes precedence, so a review that is both written by the
        // current user and flagged as blocked still gets the own-review menu items.
        val resId = when {
            review.isWrittenByMyself -> MenuDetailLayoutIds.myReviewMoreMenuItems
            review.isBlockedAuthor -> MenuDetailLayoutIds.blockedAuthorReviewMoreMenuItems  // 차단됨
            else -> MenuDetailLayoutIds.reviewMoreMenuItems
        }
        // Items are display titles from a string array resource, and the callback receives the
        // selected title itself, so callers must compare it against the same array's strings to
        // tell actions apart.
        val items = fragment.resources.getStringArray(resId).toList()

        TextListBottomSheetDialogFragment.Builder()
            .setItems(items, object : TextListBottomSheetDialogFragment.TextListListener {
                override fun onItemSelected(item: String) {
                    callback(item)
                }
            })
            .build()
            .show(fragment.childFragmentManager, "menu_review_more_menu_dialog")
    }

    fun showBlockDialog(
        fragment: Fragment,
        callback: () -> Unit
    ) {
        // Only the positive button runs the callback; the neutral cancel button does nothing.
        DefaultDialogFragment.Builder()
            .setMessage(fragment.getString(MenuDetailStrings.blockDialogMessage))
            .setPositiveButton(fragment.getString(MenuDetailStrings.block), object : DefaultDialogFragment.ButtonListener2 {
                override fun onClick() {
                    callback()
                }
            })
            .setNeutralButton(fragment.getString(MenuDetailStrings.cancel), object : DefaultDialogFragment.ButtonListener2 {
                override fun onClick() {
                    // no action
                }
            })
            .build()
            .show(fragment.childFragmentManager, "menu_review_author_block_dialog")
    }

    /**
     * Same confirmation layout as the block dialog, with unblock strings and its own tag.
     */
    fun showUnblockDialog(
        fragment: Fragment,
        callback: () -> Unit
    ) {
        DefaultDialogFragment.Builder()
            .setMessage(fragment.getString(MenuDetailStrings.unblockDialogMessage))
            .setPositiveButton(fragment.getString(MenuDetailStrings.unblock), object : DefaultDialogFragment.ButtonListener2 {
                override fun onClick() {
                    callback()
                }
            })
            .setNeutralButton(fragment.getString(MenuDetailStrings.cancel), object : DefaultDialogFragment.ButtonListener2 {
                override fun onClick() {
                    // no action
                }
            })
            .build()
            .show(fragment.childFragmentManager, "menu_review_author_unblock_dialog")
    }

    /**
     * Confirmation before deleting a review; the callback fires only from the positive button.
     */
    fun showDeleteDialog(
        fragment: Fragment,
        callback: () -> Unit
    ) {
        DefaultDialogFragment.Builder()
            .setMessage(fragment.getString(MenuDetailStrings.deleteMessage))
            .setPositiveButton(fragment.getString(MenuDetailStrings.delete), object : DefaultDialogFragment.ButtonListener2 {
                override fun onClick() {
                    callback()
                }
            })
            .setNeutralButton(fragment.getString(MenuDetailStrings.cancel), object : DefaultDialogFragment.ButtonListener2 {
                override fun onClick() {
                    // no action
                }
            })
            .build()
            .show(fragment.childFragmentManager, "menu_review_delete_dialog")
    }

    fun showSortTypeDialog(
        fragment: Fragment,
        items: List<ReviewSortType2>,
        selectedReviewSortType: ReviewSortType2,
        callback: (reviewSortType: ReviewSortType2) -> Unit
    ) {
        // Preselection compares the type field rather than the whole object; if no item has the
        // selected type, indexOfFirst yields -1.
        val selectedIndex = items.indexOfFirst { it.type == selectedReviewSortType.type }
        val itemNames = items.map { it.displayName }
        SingleChoiceBottomSheetDialogFragment.Builder()
            .setItems(itemNames, selectedIndex, object : SingleChoiceBottomSheetDialogFragment.SingleChoiceListener {
                override fun onItemSelected(item: String) {
                    // The chosen display name is mapped back to the first item with that name, so
                    // items sharing a display name resolve to the earliest one; first throws if
                    // none matches.
                    val selectedSortType = items.first { it.displayName == item }
                    callback.invoke(selectedSortType)
                }
            })
            .build()
            .show(fragment.childFragmentManager, "menu_review_sort_type_dialog")
    }
}
