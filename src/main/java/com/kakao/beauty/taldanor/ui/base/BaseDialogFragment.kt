/*
 * Base dialog that dismisses itself on configuration change and sizes its window on start, with
 * the height wrapping its content.
 */
package com.kakao.beauty.taldanor.ui.base

import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

open class BaseDialogFragment : DialogFragment() {

    private val isLargeWidth: Boolean get() =
        (requireContext().resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    private val isLandscape: Boolean get() =
        requireContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        dialog?.window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // On large screens or in landscape the dialog only takes 60% of the screen width
        val width = if (isLargeWidth || isLandscape) (displayMetrics.widthPixels * 0.6f).toInt() else ViewGroup.LayoutParams.MATCH_PARENT
        // Example: a 1080-pixel phone in portrait gets MATCH_PARENT; the same phone in landscape
        // at 2340 pixels gets 1404.
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
