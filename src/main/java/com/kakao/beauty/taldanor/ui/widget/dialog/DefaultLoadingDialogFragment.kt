/*
 * Builds its content in code instead of inflating a layout: a centered ProgressBar inside a
 * FrameLayout. It also strips the dialog window's title and background.
 */
package com.kakao.beauty.taldanor.ui.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.kakao.beauty.taldanor.ui.base.BaseDialogFragment

/**
 * A progress indicator over a transparent window. It cannot be cancelled by the user: the screen
 * that shows it dismisses it when its loading ends.
 */
class DefaultLoadingDialogFragment : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so that neither a back press nor an outside touch dismisses the dialog.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requestFeature must be called before the window's content is set, which is why it runs
        // here rather than after the view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return FrameLayout(requireContext()).apply {
            addView(
                ProgressBar(context),
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
        }
    }
}
