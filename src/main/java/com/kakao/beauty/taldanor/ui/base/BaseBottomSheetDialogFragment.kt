/*
 * Base bottom sheet that applies a shared theme, dismisses itself on any configuration change, and
 * narrows itself on wide or landscape screens each time it starts. onStart runs once the dialog
 * exists, so its window can be resized there; the configuration getters use requireContext and so
 * only work while attached.
 */
package com.kakao.beauty.taldanor.ui.base

import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.WindowManager
import com.kakao.beauty.taldanor.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * True when the screen-size bucket masked out of screenLayout is large or above, so one
     * comparison covers large and extra-large screens.
     */
    private val isLargeWidth: Boolean get() =
        (requireContext().resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    private val isLandscape: Boolean get() =
        requireContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    override fun getTheme(): Int =
        R.style.BottomSheetDialogTheme

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Closing the sheet means a width computed for the old screen is never carried into the
        // new one; allowing state loss lets the dismiss run even after state has been saved.
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // On large screens or in landscape the sheet only takes 60% of the screen width
        if (isLargeWidth || isLandscape) {
            val displayMetrics = DisplayMetrics()
            dialog?.window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            // Example: a 2000-pixel-wide display gives a 1200-pixel sheet, while its height stays
            // MATCH_PARENT.
            val width = (displayMetrics.widthPixels * 0.6f).toInt()
            dialog?.window?.setLayout(width, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }
}
