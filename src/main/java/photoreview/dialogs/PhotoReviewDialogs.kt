/*
 * Shows the photo review dialogs as children of the given fragment. One is a bottom sheet of menu
 * labels taken from a string array, and the other is a block confirmation. Each dialog passes the
 * user's choice back through its callback.
 */
package photoreview.dialogs

import androidx.fragment.app.Fragment
import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewResourceIdsL
import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewRes
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.TextListBottomSheetDialogFragment
import com.kakao.beauty.model.taldanor.PhotoReview

object PhotoReviewDialogs {

  fun showMoreMenu(fragment: Fragment, review: PhotoReview, callback: (item: String) -> Unit) {
    // Items are the raw labels of the array resource, and the callback receives the chosen label
    // text, so callers must match on that string.
    val items = fragment.resources.getStringArray(PhotoReviewResourceIdsL.layoutId).toList()
    TextListBottomSheetDialogFragment.Builder()
      .setItems(items, object: TextListBottomSheetDialogFragment.TextListItemListener{
        override fun onItemSelected(item: String) {
          callback(item)
        }
      })
      .build()
      .show(fragment.childFragmentManager, "photo_review_more_menu_dialog")
  }

  fun showBlockDialog(fragment: Fragment, callback: () -> Unit) {
    DefaultDialogFragment.Builder()
      .setMessage(fragment.getString(PhotoReviewRes.authorBlockDialogMessage))
      .setPositiveButton(fragment.getString(PhotoReviewRes.block), object : DefaultDialogFragment.ButtonListener {
        override fun onClick() {
          callback()
        }
      })
      .setNeutralButton(
        fragment.getString(PhotoReviewRes.cancel),
        object : DefaultDialogFragment.ButtonListener {
          override fun onClick() {
          }
        }
      )
      .build()
      .show(fragment.childFragmentManager, "photo__review_author_block_dialog")
  }

}
