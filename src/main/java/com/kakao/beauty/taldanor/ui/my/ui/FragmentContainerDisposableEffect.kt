/*
 * Removes the fragment in a Compose-hosted container when its effect is disposed. It chooses the
 * manager as FragmentContainer does: the parent fragment's child manager, or else the activity's.
 */
package com.kakao.beauty.taldanor.ui.my.ui

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit

class FragmentContainerDisposableEffect(
    private val parentFragment: Fragment?,
    private val localContext: Context,
    private val container: MutableState<FragmentContainerView?>,
) : DisposableEffectResult {
    override fun dispose() {
        // Returns without doing anything if neither manager can be found.
        val fragmentManager = parentFragment?.childFragmentManager
            ?: (localContext as? FragmentActivity)?.supportFragmentManager
            ?: return

        // If the container was never created, id 0 is looked up; nothing happens when no fragment
        // matches.
        val fragment = fragmentManager.findFragmentById(container.value?.id ?: 0) ?: return
        // Removing the fragment is only allowed while the state is not yet saved
        if (!fragmentManager.isStateSaved) {
            fragmentManager.commit {
                remove(fragment)
            }
        }
    }
}
