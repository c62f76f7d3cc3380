/*
 * Lets a child input step turn its parent's next button on or off, through a listener that is held
 * only between attach and detach.
 */
package com.kakao.beauty.taldanor.ui.profile.input.base

import android.content.Context
import com.kakao.beauty.taldanor.ui.base.BaseNavigationFragment
import callback.ProfileInputCallback

open class ProfileInputItemFragment : BaseNavigationFragment() {

    private var listener: ProfileInputCallback? = null

    fun setNextEnabled(enabled: Boolean) {
        listener?.setNextButtonEnabled(enabled)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the parent fragment does not implement the callback, listener stays null and
        // setNextEnabled does nothing.
        if (parentFragment is ProfileInputCallback) {
            listener = parentFragment as ProfileInputCallback
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
