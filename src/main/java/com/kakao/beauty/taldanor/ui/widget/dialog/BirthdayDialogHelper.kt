/*
 * Builds and shows a bottom-sheet dialog holding two number pickers, the first for a birth month
 * and the second for a birth year, and hands the chosen pair to a callback when the positive
 * button is pressed. The pickers are configured before the builder runs, and the callback reads
 * their values only on press, so it gets the user's final choice.
 */
package com.kakao.beauty.taldanor.ui.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import app.binding2.NumberPickerBinding
import app.br.StringRes2
import com.kakao.beauty.taldanor.ui.widget.DefaultBottomSheetDialogFragment
import java.util.Calendar

object BirthdayDialogHelper {

  fun showDialog(context: Context, fragmentManager: FragmentManager, year: Int, month: Int, positiveCallback: (Pair<Int, Int>) -> Unit): DefaultBottomSheetDialogFragment {
    val contentsView = NumberPickerBinding.inflate(LayoutInflater.from(context), null, false)
    contentsView.firstPicker.minValue = 1
    contentsView.firstPicker.maxValue = 12
    // A month of zero or less leaves the first picker's value as it is, so an unknown month can be
    // passed as 0.
    if (month > 0) {
      contentsView.firstPicker.value = month
    }
    // Selectable birth years range from 100 to 14 years before the current year
    contentsView.secondPicker.minValue = Calendar.getInstance().get(Calendar.YEAR) - 100
    contentsView.secondPicker.maxValue = Calendar.getInstance().get(Calendar.YEAR) - 14
    // A year of zero or less falls back to 2002; for example, in 2024 the picker range is 1924 to
    // 2010.
    contentsView.secondPicker.value = year.takeIf { it > 0 } ?: 2002

    return DefaultBottomSheetDialogFragment.createBuilder()
      .setContentsView(contentsView.root)
      .setTitle(context.getString(StringRes2.birthday_dialog_title))
      .setCanceledOnTouchOutside(true)
      .setPositiveButton(context.getString(StringRes2.confirm), true) {
        // The pair is (year, month), taken from the second and first pickers in that order.
        positiveCallback(Pair(contentsView.secondPicker.value, contentsView.firstPicker.value))
      }
      .setFragmentManager(fragmentManager)
      .build()
      .show()
  }
}
