/*
 * Base fragment for navigation screens that adds toolbar and system-bar setup through a host
 * activity and routes links into the navigation graph. The host is the attached context when it
 * implements ToolbarHost and is cleared on detach, so every host call does nothing while there is
 * no host. Subclasses pass their toolbar through setToolbar before onViewCreated and override the
 * style getters, and onViewCreated then sends these to the host. Links go through
 * handelDeepLinkInternal, which maps known schemes to destinations and otherwise tries the graph's
 * own deep links.
 */
package com.kakao.beauty.taldanor.ui.base

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.br.AppDirections
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.openUrlString
import com.kakao.beauty.taldanor.ui.util.SchemeParser
import com.kakao.beauty.model.taldanor.Scheme
import host.ToolbarHost

@Suppress("WeakerAccess")
open class BaseNavigationFragment : BaseFragment() {

    private var hostListener: ToolbarHost? = null
    private var toolbar: Toolbar? = null

    protected fun getToolbar(): Toolbar? = toolbar

    /**
     * These style hooks are read once in onViewCreated; overriding them changes how the host draws
     * the toolbar and system bars.
     */
    open fun getToolbarStyle(): Int =
        R.color.color_white_100

    open fun isBackButtonVisible() =
        true

    open fun isLightStatusBar() =
        true

    open fun isTranslucentNavigationBar() =
        false

    /**
     * Returns true when the link was handled inside the app. Root tabs and reservation screens go
     * through navigateToRootFragment; payment and event schemes push their screen; OpenWeb opens
     * its url outside; anything else is tried against the graph's deep links, and false means
     * nothing matched.
     */
    protected fun handelDeepLinkInternal(deepLink: String, navOptions: NavOptions? = null): Boolean {
        return when (val schemeUrl = SchemeParser.parse(deepLink)) {
            is Scheme.Home,
            is Scheme.MyAround,
            is Scheme.StyleBook,
            is Scheme.My,
            is Scheme.Reservations.List,
            is Scheme.Reservations.Refund -> {
                navigateToRootFragment(schemeUrl, navOptions)
                true
            }
            is Scheme.Reservations.Payment -> {
                // The payment screen gets 0L as its first argument and the full scheme uri string.
                findNavController().navigate(AppDirections.createPaymentFragment(0L, schemeUrl.uriString), navOptions)
                true
            }
            is Scheme.Event -> {
                findNavController().navigate(AppDirections.createEventFragment(schemeUrl.eventId, schemeUrl.query), navOptions)
                true
            }
            is Scheme.OpenWeb -> {
                openUrlString(requireContext(), schemeUrl.url)
                true
            }
            else -> {
                // Fall back to deep links declared in the navigation graph
                val uri = Uri.parse(deepLink)
                val hasDeepLink = findNavController().graph.hasDeepLink(uri)
                if (hasDeepLink) {
                    findNavController().navigate(uri, navOptions)
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Opens a link: an app scheme or a deep link of the navigation graph opens in the app; any
     * other link opens outside it.
     */
    fun openLink(link: String) {
        if (!handelDeepLinkInternal(link)) {
            openUrlString(requireContext(), link)
        }
    }

    /**
     * When the main screen is current, the scheme is handed to it through its saved state handle.
     * Otherwise it is also sent as a fragment result, and the back stack is popped down to the
     * main screen, which stays on it; only when main is not on the stack is it navigated to with
     * the scheme as its argument.
     */
    protected fun navigateToRootFragment(scheme: Scheme? = null, navOptions: NavOptions? = null) {
        val mainId = R.id.main_fragment
        if (findNavController().currentDestination?.id == mainId) {
            findNavController().currentBackStackEntry?.savedStateHandle?.set("KEY_APP_SCHEME", scheme)
        } else {
            setFragmentResult("REQUEST_KEY_APP_SCHEME", bundleOf("RESULT_KEY_APP_SCHEME" to scheme))
            // Navigate to the main screen only when it is not already on the back stack
            if (!findNavController().popBackStack(mainId, false)) {
                findNavController().navigate(AppDirections.createMainFragment(scheme), navOptions)
            }
        }
    }

    fun exitToHost() =
        hostListener?.exit()

    open fun goToRoot() {
        navigateToRootFragment()
    }

    fun setStatusBarStyle(isLightStatusBar: Boolean) =
        hostListener?.setStatusBarStyle(isLightStatusBar, toolbar)

    protected fun setToolbar(toolbar: Toolbar?) {
        this.toolbar = toolbar
    }

    fun setSystemBars(isLightStatusBar: Boolean, isTranslucentNavigationBar: Boolean) =
        hostListener?.setSystemBars(isLightStatusBar, isTranslucentNavigationBar)

    /**
     * App exit from handleError goes through the host instead of finishing activities here.
     */
    override fun finishApp() {
        exitToHost()
    }

    override fun onSslHandshakeError() {
        hostListener?.onSslHandshakeError()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ToolbarHost) {
            hostListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        hostListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSystemBars(isLightStatusBar(), isTranslucentNavigationBar())
        hostListener?.let { nonNullHostListener ->
            toolbar?.let { nonNullToolbar ->
                nonNullHostListener.setToolbar(nonNullToolbar, getToolbarStyle(), isBackButtonVisible())
            }
        }
    }
}
