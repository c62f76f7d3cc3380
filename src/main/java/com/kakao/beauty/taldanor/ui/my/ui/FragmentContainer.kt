/*
 * Hosts fragments inside Compose by placing a FragmentContainerView through AndroidView and
 * letting the caller's commit block act on a transaction with the container's id. The fragment
 * manager is the enclosing fragment's child manager when one is found, otherwise the activity's. A
 * disposable effect removes the hosted fragment again when the composable leaves composition.
 */
package com.kakao.beauty.taldanor.ui.my.ui

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.fragment.app.findFragment

@Composable
fun FragmentContainer(
    modifier: Modifier = Modifier,
    commit: FragmentTransaction.(Int) -> Unit
) {
    val view = LocalView.current
    // The lookup runs once per hosting view and climbs the view tree to find the nearest enclosing
    // fragment.
    val parentFragment = remember(view) {
        try {
            view.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            // findFragment throws [IllegalStateException] if no parent Fragment is found
            null
        }
    }
    // Saved across recreation so that fragments a manager restores find a container with the same
    // id again.
    val containerId by rememberSaveable { mutableStateOf(View.generateViewId()) }
    val container = remember { mutableStateOf<FragmentContainerView?>(null) }
    val viewBlock: (Context) -> View = remember(view) {
        { context ->
            FragmentContainerView(context).apply {
                id = containerId

                // With neither a parent fragment nor a FragmentActivity context, nothing is
                // committed, but the empty container is still shown.
                val fragmentManager = parentFragment?.childFragmentManager
                    ?: (context as? FragmentActivity)?.supportFragmentManager
                if (fragmentManager != null) {
                    fragmentManager.commit {
                        commit(id)
                    }
                }
                // Lets the disposal step look up the fragment by this container's id.
                container.value = this
            }
        }
    }
    AndroidView(
        factory = viewBlock,
        modifier = modifier.fillMaxWidth(),
        update = {}
    )
    val localContext = LocalContext.current
    // Recreated when the view, context or state holder changes, which removes the old fragment
    // first.
    DisposableEffect(view, localContext, container) {
        FragmentContainerDisposableEffect(parentFragment, localContext, container)
    }
}
